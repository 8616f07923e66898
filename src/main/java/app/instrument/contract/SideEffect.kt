/*
 * Lists one-off effects the screen emits: opening settings or search, the watchlist dialog, a
 * message, or alert creation with a bundle.
 */
package app.instrument.contract

import android.os.Bundle
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface SideEffect {
    data object OpenNotificationsSettings : SideEffect
    data object OpenSearch : SideEffect
    data class ShowAddToWatchlistDialog(val model: AddToWatchlistDataModel) : SideEffect
    data class OpenCreateAlert(val bundle: Bundle) : SideEffect
    data class ShowMessage(val message: String) : SideEffect
}
