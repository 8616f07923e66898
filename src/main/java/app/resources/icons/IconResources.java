package app.resources.icons;

public final class IconResources {
    /**
     * These are compile-time constants, so callers inline the values when they are built.
     */
    public static final int iconFirst = 2131233475;
    public static final int iconSecond = 2131233494;
}
