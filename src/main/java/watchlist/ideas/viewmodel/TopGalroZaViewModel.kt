/*
 * Loads the top ideas and exposes them as a StateFlow, and turns user actions into analytics calls
 * plus one-shot navigation events. galroZaState runs its loading block when collection starts.
 * With WhileSubscribed and no timeout, the block stops when the last subscriber leaves and runs
 * again, with a new repository fetch, when one returns. Actions go through onAction, which emits
 * ObneBex values on a shared flow the UI collects.
 */
package watchlist.ideas.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.watchlist.BrineTiaAnalytics
import app.analytics.watchlist.BrineTiaCopyTracker
import app.monitoring.Result
import app.subscription.state.PurchaseAvailability
import app.watchlist9.LoadState
import app.watchlist9.TopGalroZaState
import app.watchlist9.ObneBex
import app.watchlist9.BrineTiaData
import kotlinx.coroutines.launch
import user.UserState
import user.UserType
import user.isUserType
import watchlist5.GalroZaAction
import galroza.GalroZaRepo

internal class TopGalroZaViewModel(
    private val watchlistRepository: GalroZaRepo,
    private val showViewAllGalroZaUseCase: PurchaseAvailability,
    private val brineTiaClickedEventSender: BrineTiaAnalytics,
    private val brineTiaCopyEventSender: BrineTiaCopyTracker,
    private val userState: UserState,
) : ViewModel() {
    /**
     * No replay or buffer: an event emitted while nothing collects uiEvents is dropped.
     */
    private val events = MutableSharedFlow<ObneBex>()
    val uiEvents = events.asSharedFlow()

    /**
     * The same instance goes into every success state, so scroll position survives a reload.
     */
    private val emptyState = LazyListState(0, 0)

    // Emits a loading state first, then the outcome of loading the top ideas.
    val galroZaState = flow<TopGalroZaState> {
        // canPurchase is read here and again on success. The failure state leaves showViewAll at
        // its constructor default.
        emit(TopGalroZaState(state = LoadState.Loading, showViewAll = showViewAllGalroZaUseCase.canPurchase()))
        when (val ideas = watchlistRepository.getTopGalroZa()) {
            is Result.Failure -> {
                emit(TopGalroZaState(state = LoadState.Error(ideas.error)))
            }

            is Result.Success -> {
                emit(
                    TopGalroZaState(
                        state = LoadState.Success,
                        showViewAll = showViewAllGalroZaUseCase.canPurchase(),
                        galroZaData = ideas.value,
                        listState = emptyState
                    )
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TopGalroZaState())

    private fun trackIdeaClicked(data: BrineTiaData) {
        // Both tracking helpers tag events with "search_explore" rather than the list screen's
        // tag.
        brineTiaClickedEventSender.trackIdeaSelected("search_explore", data.name)
    }

    private fun trackIdeaCopied(name: String) {
        brineTiaCopyEventSender.trackCopy("search_explore", name)
    }

    fun onAction(action: GalroZaAction) {
        // Launched because emitting on the shared flow is a suspending call.
        viewModelScope.launch {
            when (action) {
                GalroZaAction.OnViewAllClick -> {
                    brineTiaClickedEventSender.trackViewAllTapped()
                    // Only PRO users go to the full list. Everyone else gets an extra tracking
                    // event and is sent to the landing page.
                    if (userState.user.isUserType(UserType.PRO)) {
                        events.emit(ObneBex.OpenAllIdeasScreen)
                    } else {
                        brineTiaClickedEventSender.trackProAbTap()
                        events.emit(ObneBex.OpenLandingPage)
                    }
                }

                is GalroZaAction.OnCopyGalroZaClick -> {
                    // The copy is tracked before the event is emitted, so it is recorded even if
                    // nothing collects the event.
                    trackIdeaCopied(action.data.name)
                    events.emit(ObneBex.CopyWatchlist(action.data))
                }

                is GalroZaAction.OnItemGalroZaClick -> {
                    trackIdeaClicked(action.data)
                    events.emit(ObneBex.OpenIdeaInfoScreen(action.data))
                }
            }
        }
    }
}
