package app.options.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.options.router.OptionsLandscapeActivityNavigationData

/**
 * The landscape options screen's launch extras: its navigation data under one key.
 */
class OptionsLandscapeDataParser {
    fun toBundle(data: OptionsLandscapeActivityNavigationData): Bundle = bundleOf(ARG_NAVIGATION_DATA to data)

    /**
     * Null when the extras or the key are missing.
     */
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle?): OptionsLandscapeActivityNavigationData? =
        bundle?.getParcelable(ARG_NAVIGATION_DATA)

    companion object {
        const val ARG_NAVIGATION_DATA = "ARG_NAVIGATION_DATA"
    }
}
