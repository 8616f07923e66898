/*
 * Stores NavigationData in a Bundle and reads it back, both under the same key.
 */
package app.webinar.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.webinar.details.NavigationData

class NavigationDataParser {
    fun toBundle(data: NavigationData): Bundle = bundleOf(
        "WEBINAR_ID_EXTRA" to data
    )

    /**
     * Throws IllegalArgumentException when the bundle has no NavigationData under that key.
     */
    fun fromBundle(bundle: Bundle): NavigationData =
        requireNotNull(BundleCompat.getParcelable(bundle, "WEBINAR_ID_EXTRA", NavigationData::class.java))
}
