/*
 * Packs watchlist navigation data into a Bundle under one key and reads it back from the watchlist
 * screen's arguments.
 */
package navigation.watchlist

import android.os.Bundle
import androidx.core.os.bundleOf
import watchlist.navigation.WatchlistNavigationData

class WatchlistDataParser {

    fun toBundle(data: WatchlistNavigationData): Bundle {
        return bundleOf("DATA_KEY" to data)
    }

    fun fromBundle(bundle: Bundle?): WatchlistNavigationData? {
        // Gives null for a null bundle, a missing key or a value of another type.
        return bundle?.getSerializable("DATA_KEY") as? WatchlistNavigationData
    }
}
