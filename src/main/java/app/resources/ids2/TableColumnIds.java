package app.resources.ids2;

import androidx.annotation.StringRes;

import com.quaterex.investing.R;

/**
 * The crypto table's columns; each id is also the term of the column's header title.
 */
public final class TableColumnIds {
    @StringRes
    public static final int coinName = R.string.crypto_table_name_col;
    @StringRes
    public static final int price = R.string.coins_price;
    @StringRes
    public static final int change24h = R.string.pref_filter_chg_24h;
    @StringRes
    public static final int change7d = R.string.pref_filter_chg_7d;
    @StringRes
    public static final int marketCap = R.string.pref_filter_market_cap;
    @StringRes
    public static final int volume24h = R.string.pref_filter_volume_24h;
    @StringRes
    public static final int totalVolume = R.string.pref_filter_total_volume;
}
