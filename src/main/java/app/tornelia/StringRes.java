package app.tornelia;

import com.quaterex.investing.R;

/**
 * Strings of the currency picker. The two formats take arguments (getString); the others are
 * terms looked up by id.
 */
public final class StringRes {
    public static final int changeFormat = R.string.crypto_exchange_change_format;

    public static final int updateFormat = R.string.crypto_exchange_update_format;

    public static final int dialogTitle = R.string.change_currency;

    public static final int done = R.string.done;

    public static final int searchHint = R.string.search_hint;
}
