package app.res.ids;

import com.quaterex.investing.R;

/**
 * Backgrounds of the date range dialog's period tabs, from the app's R class.
 */
public final class BackgroundIds {
    public static final int tab_selected = R.drawable.tab_selected;
    public static final int tab_unselected = R.drawable.tab_unselected;

    private BackgroundIds() {
    }
}
