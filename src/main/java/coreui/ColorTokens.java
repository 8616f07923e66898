/*
 * Holds three colour resource ids of the category view as constants; the private constructor keeps
 * the class from being instantiated.
 */
package coreui;

import com.quaterex.investing.R;

/** Colour resources of the app's core views. */
public final class ColorTokens {

    public static final int categoryBackground = R.color.category_background;
    public static final int categoryTitleText = R.color.category_title_text;
    public static final int categoryIconTint = R.color.category_icon_tint;

    private ColorTokens() {
    }
}
