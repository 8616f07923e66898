/*
 * Packs landing page navigation data into a Bundle under one fixed key and reads it back, so both
 * methods must use the same key.
 */
package landing.tracking

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.landing.pages.router.LandingPageNavigationData

class NavigationDataMapper {

    fun createBundle(entryPoint: String, metaInfo: String?): Bundle {
        return bundleOf("navigation_data_key" to LandingPageNavigationData(entryPoint, metaInfo))
    }

    fun parseBundle(bundle: Bundle): LandingPageNavigationData {
        // Throws IllegalArgumentException when the key is absent or holds another type.
        return requireNotNull(
            BundleCompat.getParcelable(bundle, "navigation_data_key", LandingPageNavigationData::class.java)
        )
    }
}
