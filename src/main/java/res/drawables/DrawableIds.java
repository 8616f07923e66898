package res.drawables;

import com.quaterex.investing.R;

public final class DrawableIds {
    public static final int firstDrawableId = R.drawable.ic_bottom_bar_saved_tab;
    public static final int proBadge = R.drawable.ic_pro_badge;
    /**
     * A raw integer, not an R reference, so renaming resources does not update it.
     */
    public static final int secondDrawableId = 2131233300;
}
