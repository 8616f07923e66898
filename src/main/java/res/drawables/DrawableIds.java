/*
 * Exposes drawable resource ids as named constants; one is a literal integer instead of an R
 * reference.
 */
package res.drawables;

import com.quaterex.investing.R;

public final class DrawableIds {
    public static final int firstDrawableId = R.drawable.ic_bottom_bar_saved_tab;
    public static final int proBadge = R.drawable.ic_pro_badge;
    public static final int ic_close_white_background = R.drawable.ic_close_white_background;
    public static final int secondDrawableId = 2131233300;
}
