package app.minonix.parser

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.minonix.navigation.MinoNixNavigationData

/**
 * Carries the explore screen's navigation data (the section to scroll to) in a fragment's
 * arguments; missing arguments read as no section.
 */
class NavigationDataMapper {
    fun toBundle(data: MinoNixNavigationData): Bundle = bundleOf(KEY to data)

    fun fromBundle(bundle: Bundle?): MinoNixNavigationData =
        bundle?.getParcelable<MinoNixNavigationData>(KEY) ?: MinoNixNavigationData(section = null)

    private companion object {
        const val KEY = "mino_nix_navigation_data"
    }
}
