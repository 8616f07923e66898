package app.resources.ids2;

import androidx.annotation.StringRes;

import com.quaterex.investing.R;

/**
 * Term ids that the crypto screener looks up by resource id.
 */
public final class MetaDataKeys {
    @StringRes
    public static final int welbeVioTitle = R.string.crypto_find_all_coins;
}
