package com.quaterex.investing;

/**
 * The styled attributes the older custom views read (their declare-styleable arrays in
 * res/values/attrs.xml); the views read each attribute by its index in the array.
 */
public final class Styleable {

    /** hint, text, show_rtl, typeface_style. */
    public static final int[] EditTextExtended = R.styleable.EditTextExtended;
    /** text_color, text_typeface, text_size. */
    public static final int[] LabelValueView = R.styleable.LabelValueView;
    /** category_background, category_title, category_text_color, then the title's icons. */
    public static final int[] DrawerCategory = R.styleable.DrawerCategory;
    /** roundedCorners. */
    public static final int[] ExtendedImageView = R.styleable.ExtendedImageView;

    private Styleable() {
    }
}
