package app.resources.ids2;

import androidx.annotation.StringRes;

import com.quaterex.investing.R;

/**
 * Term ids of the crypto screen's messages.
 */
public final class ResourceIds {
    @StringRes
    public static final int NO_DATA = R.string.no_data;
}
