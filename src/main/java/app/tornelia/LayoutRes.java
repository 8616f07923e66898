package app.tornelia;

import com.quaterex.investing.R;

/**
 * Layouts of the currency picker: the fragment, its three row types and the currency search dialog.
 */
public final class LayoutRes {
    public static final int pickerFragment = R.layout.currency_picker_fragment;

    public static final int exchangeItem = R.layout.currency_picker_exchange_item;

    public static final int footerItem = R.layout.currency_picker_footer_item;

    public static final int spinnerItem = R.layout.currency_picker_spinner_item;

    public static final int searchDialog = R.layout.currency_search_dialog;

    public static final int searchDialogItem = R.layout.currency_search_dialog_item;
}
