package app.resources.ids2;

import androidx.annotation.DrawableRes;

import com.quaterex.investing.R;

/**
 * Icons shown beside a crypto table column header; the price column's opens the currency choice.
 */
public final class TableColumnValues {
    @DrawableRes
    public static final int price = R.drawable.chevron_down;
}
