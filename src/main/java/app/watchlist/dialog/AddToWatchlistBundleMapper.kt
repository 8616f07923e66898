/*
 * Packs an add-to-watchlist model into a Bundle under "data_key" and reads it back, so it can
 * travel as dialog fragment arguments.
 */
package app.watchlist.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

class AddToWatchlistBundleMapper {

    fun toBundle(dialogNavigationData: AddToWatchlistDataModel): Bundle {
        return bundleOf(
            "data_key" to dialogNavigationData,
        )
    }

    fun fromBundle(bundle: Bundle?): AddToWatchlistDataModel? {
        // Returns null when the bundle is null or no model sits under the key.
        return bundle?.getParcelable("data_key") as? AddToWatchlistDataModel
    }
}
