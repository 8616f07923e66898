/*
 * Defines the base for ad renderers, which receive activity events and must supply layout,
 * content, readiness, teardown and callback handling. Loading the class registers eight renderer
 * command classes with ServiceLocator, each under the key its own getKey returns.
 */
package com.amazon.device.ads;

import android.graphics.Rect;

import w3.UserState;

abstract public class AbstractAdRenderer implements ActivityEventListener {
    static {
        // Runs once at class initialization, so all eight commands are registered before any
        // renderer subclass is constructed.
        ServiceLocator.register(FirstRendererCommand.getKey(), FirstRendererCommand.class);
        ServiceLocator.register(SecondRendererCommand.getKey(), SecondRendererCommand.class);
        ServiceLocator.register(ThirdRendererCommand.getKey(), ThirdRendererCommand.class);
        ServiceLocator.register(FourthRendererCommand.getKey(), FourthRendererCommand.class);
        ServiceLocator.register(FifthRendererCommand.getKey(), FifthRendererCommand.class);
        ServiceLocator.register(SixthRendererCommand.getKey(), SixthRendererCommand.class);
        ServiceLocator.register(SeventhRendererCommand.getKey(), SeventhRendererCommand.class);
        ServiceLocator.register(EighthRendererCommand.getKey(), EighthRendererCommand.class);
    }

    protected boolean active;

    abstract public void layout(int width, Rect dimension);

    abstract public AdContent getContent();

    abstract public boolean isReady();

    abstract public void destroy();

    abstract public void setCallback(UserState callback);
}
