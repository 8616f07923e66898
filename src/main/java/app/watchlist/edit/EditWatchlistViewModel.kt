/*
 * Runs the screen for editing a watchlist. It decodes the starting instrument list from the
 * navigation data's JSON and exposes it as a list state, which the user changes by removing and
 * swapping items. On done, it saves the resulting id order through either the logged-in or the
 * guest update use case. savedItems holds the baseline from loadData and is compared with the
 * current Loaded items to detect changes. Edits only act on a Loaded state, so loadData must run
 * first.
 */
package app.watchlist.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.watchlist.state.WatchlistState
import app.watchlist.update.UpdateGuestWatchlistUseCase
import app.watchlist.update.UpdateWatchlistUseCase
import app.watchlist3.DialogState
import app.watchlist3.EditableInstrumentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import holdings.navigation.HoldingsNavigationEvent
import holdings.navigation.WatchlistItemAction
import holdings.navigation.WatchlistMenuAction
import holdings.navigation.WatchlistScreenEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sort.SortSettingsRepository
import user.UserState
import watchlist.analytics.WatchlistAnalyticsTracker
import watchlist.navigation.EditWatchlistNavigationData
import widgets.WidgetRefresher
import java.util.Collections

internal class EditWatchlistViewModel(
    private val navigationData: EditWatchlistNavigationData,
    private val userState: UserState,
    private val updateWatchlistUseCase: UpdateWatchlistUseCase,
    private val updateGuestWatchlistUseCase: UpdateGuestWatchlistUseCase,
    private val analyticsInteractor: WatchlistAnalyticsTracker,
    private val sortSettingsRepository: SortSettingsRepository,
    private val watchlistWidgetManager: WidgetRefresher
) : ViewModel() {

    /**
     * Starts at None, and DismissClick sets it back to None.
     */
    private val mutableWidgetState = MutableStateFlow<DialogState>(DialogState.None)
    val widgetState = mutableWidgetState.asStateFlow()

    private val mutableListState = MutableStateFlow<WatchlistState>(WatchlistState.Idle)
    val listState = mutableListState.asStateFlow()

    /**
     * With no replay, a navigation event emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val mutableEvents = MutableSharedFlow<HoldingsNavigationEvent>()
    val events = mutableEvents.asSharedFlow()

    private val mutableMessages = MutableSharedFlow<String>()
    val messages = mutableMessages.asSharedFlow()

    /**
     * Change detection compares lists with equals, so EditableInstrumentModel equality decides
     * whether an edit counts as a change.
     */
    private var savedItems: List<EditableInstrumentModel> = listOf()
    private var isUpdating = false

    /**
     * Reloading from the navigation data replaces the edited list with the original one, so a
     * failed save loses the user's changes.
     */
    private fun onError() {
        viewModelScope.launch {
            mutableMessages.emit("portfolio_action_failed_message")
            loadData()
        }
    }

    /**
     * Without changes it just navigates back. With changes, the save path emits Back itself, but
     * only after a successful update.
     */
    private suspend fun onDoneClicked() {
        when {
            hasUnsavedChanges() -> updateList()
            else -> mutableEvents.emit(HoldingsNavigationEvent.Back)
        }
    }

    /**
     * Does nothing unless the state is Loaded. remove drops the first equal element, and the
     * changed flag is set to true without comparing against savedItems.
     */
    private fun removeItem(item: EditableInstrumentModel) {
        viewModelScope.launch {
            val currentState = listState.value

            if (currentState is WatchlistState.Loaded) {
                val currentItems = currentState.items.toMutableList()
                currentItems.remove(item)

                val newState = WatchlistState.Loaded(currentItems, true)
                mutableListState.emit(newState)
            }
        }
    }

    /**
     * Swaps two positions rather than moving one item, so [A,B,C] with from 0 and to 2 becomes
     * [C,B,A].
     */
    private fun reorderItems(from: Int, to: Int) {
        viewModelScope.launch {
            val currentState = listState.value

            if (currentState is WatchlistState.Loaded) {
                val currentItems = currentState.items.toMutableList()
                Collections.swap(currentItems, from, to)

                // Swapping back to the original order yields false here, which hides any
                // pending-change indicator.
                val orderChanged = currentItems != savedItems
                val newState = WatchlistState.Loaded(currentItems, orderChanged)
                mutableListState.emit(newState)
            }
        }
    }

    private suspend fun updateGuestWatchlist(watchlistName: String, quotes: String) {
        return when (val response = updateGuestWatchlistUseCase.execute(watchlistName, quotes)) {
            is Result.Failure -> onError()
            is Result.Success -> {
                watchlistWidgetManager.refreshAll()
                mutableEvents.emit(HoldingsNavigationEvent.Back)
            }
        }
    }

    private fun updateList() {
        viewModelScope.launch {
            analyticsInteractor.trackCreateWatchlist()
            // Exits without saving or emitting anything if the list is not Loaded.
            val currentState = mutableListState.value as? WatchlistState.Loaded ?: return@launch
            val watchlistId = navigationData.watchlistId
            val watchlistName = navigationData.watchlistName
            // Instrument ids are sent as a comma-separated list
            val quoteIds = currentState.items.map { it.id }
            // For example, ids 5, 9 and 12 become "5,9,12".
            val quotes = quoteIds.joinToString(separator = ",")

            // Dismissed is set before the network call. A repeated done tap then sees no Loaded
            // state, so hasUnsavedChanges returns false and the tap only navigates back.
            mutableListState.emit(WatchlistState.Dismissed)
            when (isUserLogged()) {
                true -> updateUserWatchlist(watchlistId, quotes)
                false -> updateGuestWatchlist(watchlistName, quotes)
            }
        }
    }

    private suspend fun updateUserWatchlist(watchlistId: Long, quotes: String) {
        return when (val response = updateWatchlistUseCase.execute(watchlistId, quotes)) {
            is Result.Failure -> onError()
            is Result.Success -> {
                // Unlike the guest path, which refreshes every widget, this path resets sort
                // settings and refreshes only the widget for this watchlist id.
                sortSettingsRepository.reset()
                watchlistWidgetManager.refreshByWatchlistId(watchlistId)
                mutableEvents.emit(HoldingsNavigationEvent.Back)
            }
        }
    }

    private fun isUserLogged() = userState.isLoggedIn()

    private fun hasUnsavedChanges(): Boolean {
        val currentState = mutableListState.value as? WatchlistState.Loaded ?: return false
        return savedItems != currentState.items
    }

    fun loadData() {
        viewModelScope.launch {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // EditableInstrumentModel objects and not untyped maps.
            val listType = object : TypeToken<List<EditableInstrumentModel>>() {}.type
            val itemsString = navigationData.instruments
            // Malformed JSON makes Gson throw JsonSyntaxException inside this coroutine.
            savedItems = Gson().fromJson(itemsString, listType)
            mutableListState.emit(WatchlistState.Loaded(savedItems, false))
        }
    }

    fun handleAction(action: WatchlistMenuAction) {
        viewModelScope.launch {
            // QuiteConfirmClick leaves without saving and discards the edits.
            when (action) {
                is WatchlistMenuAction.DismissClick -> mutableWidgetState.value = DialogState.None
                is WatchlistMenuAction.QuiteConfirmClick -> {
                    isUpdating = true
                    mutableEvents.emit(HoldingsNavigationEvent.Back)
                }
                else -> {}
            }
        }
    }

    fun handleAction(action: WatchlistItemAction) {
        viewModelScope.launch {
            // OnMove passes newPosition as from and prevPosition as to. Because a swap is
            // symmetric, the argument order does not affect the result.
            when (action) {
                is WatchlistItemAction.RemoveClick -> removeItem(action.data)
                is WatchlistItemAction.OnMove -> reorderItems(action.newPosition, action.prevPosition)
            }
        }
    }

    fun handleAction(action: WatchlistScreenEvent) {
        viewModelScope.launch {
            // ReorderStartEvent runs the done/save flow, while RefreshEvent only navigates back.
            when (action) {
                is WatchlistScreenEvent.ReorderStartEvent -> onDoneClicked()
                is WatchlistScreenEvent.RefreshEvent -> mutableEvents.emit(HoldingsNavigationEvent.Back)
                else -> {}
            }
        }
    }
}
