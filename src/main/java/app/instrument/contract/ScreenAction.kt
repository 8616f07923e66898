/*
 * Lists every action the instrument screen can dispatch. These cover loading and reloading data,
 * socket quote updates, user taps, tab or instrument changes and deep-link handling.
 */
package app.instrument.contract

import android.net.Uri
import addtowatchlist.AddToWatchlistEffect
import app.livedata.QuoteLiveData

sealed interface ScreenAction {
    /**
     * The deep link defaults to null, so a plain load carries no link.
     */
    data class InitialLoad(val deepLink: Uri? = null) : ScreenAction
    data object ReloadData : ScreenAction
    data object DismissDialog : ScreenAction
    /**
     * Each socket update carries one quote payload.
     */
    data class SocketUpdate(val quoteLiveData: QuoteLiveData) : ScreenAction
    data class RefreshStarIcon(val model: AddToWatchlistEffect) : ScreenAction
    data class ToggleInfoState(val isCollapsed: Boolean) : ScreenAction
    data object Search : ScreenAction
    data object AddToWatchlist : ScreenAction
    data object CreateAlert : ScreenAction
    data object OpenNotificationsSettings : ScreenAction
    data object OpenSiblingsDialog : ScreenAction
    data object ResetDeepLink : ScreenAction
    data class ChangeInstrument(val instrumentId: Long) : ScreenAction
    data class ChangeSelectedTab(val index: Int) : ScreenAction
    data class HandleDeepLink(val deepLink: Uri) : ScreenAction
}
