/*
 * Writes FairValueTopListNavigationData into a fragment arguments Bundle and reads it back, both
 * under one key. The two methods must keep that key and class in step.
 */
package fairvalue.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.valuation2.ValuationState
import com.quaterex.investing.feature.fairvalue.toplist.router.FairValueTopListNavigationData

class TopListNavigationDataParser {
    fun createArguments(type: ValuationState): Bundle {
        return bundleOf(
            "data_key" to FairValueTopListNavigationData(
                type = type,
            ),
        )
    }

    /**
     * Yields null for a null bundle, and also when the key is missing or holds a value of another
     * type.
     */
    fun parseArguments(bundle: Bundle?): FairValueTopListNavigationData? {
        return bundle?.let {
            BundleCompat.getParcelable(
                it,
                "data_key",
                FairValueTopListNavigationData::class.java,
            )
        }
    }

}
