/*
 * Stand-in for Yandex DivKit's slider text style (the app imports it by its short name b_2): text
 * size a(), typeface b(), horizontal and vertical offsets c() and d(), and colour e().
 */
package com.yandex.div.internal.widget.slider;

import android.graphics.Typeface;

public class b_2 {

    private final float fontSize;
    private final Typeface typeface;
    private final float offsetX;
    private final float offsetY;
    private final int textColor;

    public b_2(float fontSize, Typeface typeface, float offsetX, float offsetY, int textColor) {
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textColor = textColor;
    }

    public float a() {
        return fontSize;
    }

    public Typeface b() {
        return typeface;
    }

    public float c() {
        return offsetX;
    }

    public float d() {
        return offsetY;
    }

    public int e() {
        return textColor;
    }
}
