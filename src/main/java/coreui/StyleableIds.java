/*
 * Exposes the declare-styleable arrays of three custom views together with the index of each of
 * their attributes, so a view can read its XML attributes from a TypedArray.
 */
package coreui;

import com.quaterex.investing.R;

/** The styled attributes of the app's image and category views (their declare-styleable arrays) and the attributes' indexes. */
public final class StyleableIds {

    /**
     * Pass the array to obtainStyledAttributes; the matching index constants then select one
     * attribute inside the returned TypedArray.
     */
    public static final int[] ExtendedImageView = R.styleable.ExtendedImageView;
    public static final int ExtendedImageView_roundedCorners = R.styleable.ExtendedImageView_roundedCorners;

    public static final int[] FlagImageView = R.styleable.FlagImageView;
    public static final int FlagImageView_borderColor = R.styleable.FlagImageView_borderColor;
    public static final int FlagImageView_borderWidth = R.styleable.FlagImageView_borderWidth;
    /**
     * Each index is valid only against its own view's array; used with another view's array it
     * reads a different attribute.
     */
    public static final int FlagImageView_flagSymbol = R.styleable.FlagImageView_flagSymbol;

    public static final int[] Category = R.styleable.Category;
    public static final int Category_collapsed = R.styleable.Category_collapsed;
    public static final int Category_title = R.styleable.Category_title;

    private StyleableIds() {
    }
}
