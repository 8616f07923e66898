/*
 * Packs edit-watchlist navigation data into a Bundle under one key and reads it back from the edit
 * screen's arguments.
 */
package navigation.watchlist

import android.os.Bundle
import androidx.core.os.bundleOf
import watchlist.navigation.EditWatchlistNavigationData

class EditWatchlistDataParser {

    fun toBundle(data: EditWatchlistNavigationData): Bundle {
        return bundleOf("DATA_KEY" to data)
    }

    fun fromBundle(bundle: Bundle?): EditWatchlistNavigationData? {
        // Gives null for a null bundle, a missing key or a value of another type.
        return bundle?.getSerializable("DATA_KEY") as? EditWatchlistNavigationData
    }
}
