package app.markets.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.api.markets.MarketsNavigationData

/**
 * Carries the markets screen's tab and section in its fragment arguments.
 */
class NavigationDataParser {
    fun toBundle(data: MarketsNavigationData): Bundle = bundleOf(DATA_KEY to data)

    /** Null for a null bundle or a missing key. */
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle?): MarketsNavigationData? = bundle?.getParcelable(DATA_KEY)

    private companion object {
        const val DATA_KEY = "DATA_KEY"
    }
}
