/*
 * Groups three drawable resource ids as fixed integer constants.
 */
package app.resources.drawables;

public final class DrawableResources {
    public static final int drawableFirst = 2131233267;
    public static final int drawableSecond = 2131233360;
    public static final int drawableThird = 2131233967;
}
