/*
 * Layout ids from R under the names screens use; layout and checkableLayout are the plain and
 * checkable popup list rows.
 */
package res;

import com.quaterex.investing.R;

/**
 * Layouts that screens inflate, from the app's R class.
 */
public final class LayoutIds {
    public static final int fragment_historical_data = R.layout.fragment_historical_data;
    public static final int layout = R.layout.popup_list_item;
    public static final int checkableLayout = R.layout.popup_list_item_checkable;
    public static final int languagePreferenceActivity = R.layout.activity_edition_chooser;

    private LayoutIds() {
    }
}
