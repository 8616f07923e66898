/*
 * Collects the view ids the currency picker code finds its views by, ordered by the part they
 * serve: the exchange list and its loading state, an exchange row's text fields, the footer
 * progress, the spinner, and the search dialog with its item fields.
 */
package app.tornelia;

import com.quaterex.investing.R;

/**
 * View ids of the currency picker's layouts: the exchange list, its rows and the currency search
 * dialog.
 */
public final class ViewId {
    public static final int exchangeList = R.id.exchange_list;

    public static final int loadingProgress = R.id.loading_progress;

    public static final int exchangeName = R.id.exchange_name;

    public static final int exchangeSubtitle = R.id.exchange_subtitle;

    public static final int exchangeChange = R.id.exchange_change;

    public static final int exchangeLast = R.id.exchange_last;

    public static final int exchangeVolume = R.id.exchange_volume;

    public static final int footerProgress = R.id.footer_progress;

    public static final int spinnerFlag = R.id.spinner_flag;

    public static final int spinnerName = R.id.spinner_name;

    public static final int spinnerArrow = R.id.spinner_arrow;

    public static final int searchList = R.id.search_list;

    public static final int dialogIcon = R.id.dialog_icon;

    /**
     * StringRes also has a field named dialogTitle, and it holds a string id. Code that uses both
     * classes has to qualify the name to get the view id.
     */
    public static final int dialogTitle = R.id.dialog_title;

    public static final int doneButton = R.id.done_button;

    public static final int searchText = R.id.search_text;

    public static final int clearButton = R.id.clear_button;

    public static final int itemFlag = R.id.item_flag;

    public static final int itemName = R.id.item_name;

    public static final int itemCode = R.id.item_code;

    public static final int itemCheck = R.id.item_check;
}
