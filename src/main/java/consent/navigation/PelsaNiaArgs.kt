/*
 * Packs webinar consent navigation data into a Bundle under one fixed key and reads it back; a
 * null bundle or missing entry yields null.
 */
package consent.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.webinar.consent.PelsaNiaNavigationData

class PelsaNiaArgs {
    fun toBundle(data: PelsaNiaNavigationData): Bundle =
        bundleOf("WEBINAR_CONSENT" to data)

    fun fromBundle(bundle: Bundle?): PelsaNiaNavigationData? =
        bundle?.let { BundleCompat.getParcelable(it, "WEBINAR_CONSENT", PelsaNiaNavigationData::class.java) }
}
