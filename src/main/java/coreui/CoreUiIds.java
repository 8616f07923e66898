package coreui;

import com.quaterex.investing.R;

/** View ids of the app's core views' layouts. */
public final class CoreUiIds {

    public static final int categoryTitle = R.id.categoryTitle;
    public static final int categoryTimeFrame = R.id.categoryTimeFrame;
    public static final int categoryIcon = R.id.categoryIcon;

    private CoreUiIds() {
    }
}
