/*
 * Puts InstrumentPagerNavigationData into a Bundle as a Serializable and restores it.
 */
package instrument.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

class InstrumentNavigationDataBundleParser {

    fun toBundle(navigationData: InstrumentPagerNavigationData): Bundle {
        return bundleOf("NAVIGATION_DATA_KEY" to navigationData)
    }

    fun fromBundle(bundle: Bundle?): InstrumentPagerNavigationData? {
        // The safe cast returns null for a missing key or a value of another type, instead of
        // throwing.
        return bundle?.getSerializable("NAVIGATION_DATA_KEY") as? InstrumentPagerNavigationData
    }
}
