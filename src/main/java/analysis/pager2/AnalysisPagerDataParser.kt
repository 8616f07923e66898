/*
 * Packs pager navigation data into a Bundle under one private key and reads it back from there.
 * The round trip only works because toBundle and fromBundle share KEY_EXTRA.
 */
package analysis.pager2

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData

class AnalysisPagerDataParser {

    fun toBundle(data: AnalysisPagerNavigationData?): Bundle {
        return bundleOf(KEY_EXTRA to data)
    }

    /**
     * A null bundle yields null without a lookup. A null stored by toBundle(null) also comes back
     * as null.
     */
    fun fromBundle(bundle: Bundle?): AnalysisPagerNavigationData? = bundle?.let {
        BundleCompat.getParcelable(
            it,
            KEY_EXTRA,
            AnalysisPagerNavigationData::class.java
        )
    }

    private companion object {
        const val KEY_EXTRA = "EXTRA_KEY"
    }
}
