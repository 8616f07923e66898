/*
 * Android color resource ids used by this package's views.
 */
package app.tornelia;

public final class ColorResources {
    public static final int accentColor = 2131101054;

    public static final int hintColor = 2131099860;
}
