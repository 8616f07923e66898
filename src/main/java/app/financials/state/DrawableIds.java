package app.financials.state;

import com.quaterex.investing.R;

/**
 * Drawables of the financial statement screens, from the app's R class.
 */
public final class DrawableIds {
    public static final int divider = R.drawable.divider;

    private DrawableIds() {
    }
}
