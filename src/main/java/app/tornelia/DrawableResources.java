/*
 * Android drawable resource ids used by this package, including the fallback flag.
 */
package app.tornelia;

public final class DrawableResources {
    public static final int defaultFlag = 2131231120;

    public static final int dropdownIcon = 2131233490;

    public static final int emptyIcon = 2131233500;
}
