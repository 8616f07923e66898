/*
 * Adds an item to the watchlist from an Activity. It can be called as a suspend function returning
 * a nullable effect, or as a CompletableFuture call that also takes a view LifecycleOwner.
 */
package app.watchlist7

import addtowatchlist.AddToWatchlistEffect
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import java.util.concurrent.CompletableFuture

interface WatchlistAdder {

    suspend fun addToWatchlist(activity: Activity, data: AddToWatchlistDataModel): AddToWatchlistEffect?

    fun addToWatchlistAsync(
        activity: Activity,
        viewLifecycleOwner: LifecycleOwner,
        data: AddToWatchlistDataModel,
    ): CompletableFuture<AddToWatchlistEffect>
}
