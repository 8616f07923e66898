/*
 * Packs navigation data into a Bundle under DATA_KEY and reads it back. fromBundle returns null
 * for a null bundle, a missing key or a value of another type.
 */
package watchlist11

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData

class CreateWatchlistArguments {

    fun toBundle(data: CreateWatchlistNavigationData) = bundleOf(
        "DATA_KEY" to data,
    )

    fun fromBundle(data: Bundle?): CreateWatchlistNavigationData? =
        data?.getParcelable<Parcelable>("DATA_KEY") as? CreateWatchlistNavigationData
}
