package res;

import com.quaterex.investing.R;

/**
 * Views of the popup list rows, from the app's R class.
 */
public final class ViewIds {
    public static final int icon = R.id.popup_item_icon;
    public static final int label = R.id.popup_item_label;
    public static final int fragmentContainer = R.id.fragment_container;

    private ViewIds() {
    }
}
