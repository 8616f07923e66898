/*
 * Packs HoldingsNavigationData into a Bundle under one private key and reads it back, so writing
 * and reading always use the same key.
 */
package holdings.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.holdings.router.HoldingsNavigationData

internal class HoldingsNavigationParser {

    fun toBundle(navigationData: HoldingsNavigationData): Bundle {
        return bundleOf(NAVIGATION_DATA_KEY to navigationData)
    }

    fun toNavigationData(bundle: Bundle): HoldingsNavigationData {
        // Throws IllegalArgumentException when the bundle has no parcelable under this key.
        return requireNotNull(bundle.getParcelable<HoldingsNavigationData>(NAVIGATION_DATA_KEY))
    }

    companion object {

        private const val NAVIGATION_DATA_KEY = "holdings_navigation_data_key"
    }
}
