/*
 * Stores a NavigationDataModel in a Bundle under one key and reads it back, giving null when the
 * bundle or the entry is absent.
 */
package chart.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.features.chart.small.navigation.NavigationDataModel

class NavigationDataBundleParser {

    fun toBundle(model: NavigationDataModel): Bundle {
        return bundleOf("DATA_KEY" to model)
    }

    fun fromBundle(bundle: Bundle?): NavigationDataModel? {
        return bundle?.getParcelable("DATA_KEY")
    }
}
