/*
 * Drives the watchlist widget settings screen: refreshScreenState fills one state flow with either
 * a guest state or the user's watchlists, and onAction routes user actions to selection,
 * pre-market toggling, saving, reloading or one-off navigation events. Selection and the
 * pre-market flag change only the in-memory Loaded state. Nothing is written until ApplySettings
 * builds a WatchlistEntry from that state, tracks it, saves it, clears the cached widget data and
 * then emits the update event. Editing actions are ignored unless the state is Loaded, so loading
 * must finish first.
 */
package widget.watchlist.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.settings.actions.NavigationAction
import app.settings.actions.SettingsAction
import app.widget.model.WatchlistSettingsState
import watchlist.widget.WidgetDataCache
import watchlist.widget.usecase.LoadWatchlistsUseCase
import watchlist.widget3.WatchlistWidgetTracker
import widget.watchlist.WatchlistWidgetRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.User
import user.UserState
import widgetsettings.WatchlistEntry

class WatchlistWidgetSettingsViewModel(
    private val settingsRepository: WatchlistWidgetRepository,
    private val internalWatchlistWidgetRepository: WidgetDataCache,
    private val getWatchlistsUseCase: LoadWatchlistsUseCase,
    private val watchlistWidgetAnalyticInteractor: WatchlistWidgetTracker,
    private val userState: UserState,
) : ViewModel() {

    private val mutableState: MutableStateFlow<WatchlistSettingsState> = MutableStateFlow(WatchlistSettingsState.Loading)
    val state: StateFlow<WatchlistSettingsState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until current collectors take it.
     */
    private val mutableActions = MutableSharedFlow<NavigationAction>()
    val actions: SharedFlow<NavigationAction> = mutableActions.asSharedFlow()

    val user: StateFlow<User?> = userState.user

    fun onAction(
        action: SettingsAction,
        widgetId: Int,
    ) {
        // Each action runs in its own coroutine, cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (action) {
                is SettingsAction.SettingsChanged -> selectWatchlist(action.watchlistId)
                is SettingsAction.ApplySettings -> navigateToUpdateWidgetSettings(widgetId)
                is SettingsAction.PremarketSettings -> applyAction(action)
                is SettingsAction.SignIn -> mutableActions.emit(NavigationAction.OpenSignInScreen)
                is SettingsAction.Reload -> refreshScreenState(widgetId)
                is SettingsAction.Close -> mutableActions.emit(NavigationAction.CloseSettingsScreen)
            }
        }
    }

    fun refreshScreenState(widgetId: Int) {
        viewModelScope.launch {
            // Loading is set first, so a reload from Error or Guest shows progress again before
            // the result arrives.
            mutableState.emit(WatchlistSettingsState.Loading)
            if (userState.isLoggedIn()) {
                loadWatchlists(widgetId)
            } else {
                handleGuest()
            }
        }
    }

    private suspend fun navigateToUpdateWidgetSettings(widgetId: Int) {
        // tracks and saves the selected widget settings
        updateWidgetSettings(widgetId)
        // clears the cached widget data
        internalWatchlistWidgetRepository.putWidgetData(widgetId, emptyList())
        // Emitted last, after the save and the cache clear, so whoever handles the event reads the
        // new settings.
        mutableActions.emit(NavigationAction.UpdateWidgetSettings(widgetId))
    }

    private suspend fun handleGuest() {
        mutableState.emit(WatchlistSettingsState.Guest)
        // Within this class the opened event is tracked only on the guest path.
        watchlistWidgetAnalyticInteractor.trackSettingsOpened()
    }

    private fun applyAction(action: SettingsAction.PremarketSettings) {
        // Ignored unless the screen is Loaded.
        val state = mutableState.value as? WatchlistSettingsState.Loaded ?: return
        while (true) {
            val current = mutableState.value
            // Copies the Loaded snapshot read above with the new flag and swaps it in, retrying if
            // the value changed between the read and the swap.
            if (mutableState.compareAndSet(current, state.copy(isPreMarketEnabled = action.enabled))) {
                break
            }
        }
    }

    private suspend fun loadWatchlists(widgetId: Int) {
        val result = getWatchlistsUseCase.execute(widgetId)

        when (result) {
            is Result.Failure -> mutableState.emit(WatchlistSettingsState.Error)
            is Result.Success -> {
                val data = result.value
                // The pre-market flag comes from the stored settings for this widget, not from the
                // loaded watchlists.
                val isPreMarketEnabled = settingsRepository.isWidgetEnabled(widgetId)
                mutableState.emit(WatchlistSettingsState.Loaded(data.toImmutableList(), isPreMarketEnabled))
            }
        }
    }

    private fun updateWidgetSettings(widgetId: Int) {
        // If the state is not Loaded or no item is selected, the entry falls back to id -1, an
        // empty name and pre-market off.
        val state = mutableState.value as? WatchlistSettingsState.Loaded
        val activeWatchlist = state?.settingItems?.firstOrNull { it.isSelected }
        val widgetEntry = WatchlistEntry(
            watchlistId = activeWatchlist?.watchlistId ?: -1,
            watchlistName = activeWatchlist?.watchlistName ?: "",
            isPreMarketEnabled = state?.isPreMarketEnabled ?: false
        )
        // Existing settings mean the widget was configured before, which picks a watchlist-changed
        // event over a first-setup event.
        val hasPreviousSettings = settingsRepository.getWidgetSettings(widgetId) != null

        if (hasPreviousSettings) {
            watchlistWidgetAnalyticInteractor.trackWatchlistChanged(widgetEntry.watchlistId)
        } else {
            watchlistWidgetAnalyticInteractor.trackWidgetSettings(widgetEntry)
        }
        settingsRepository.saveWidgetSettings(widgetId, widgetEntry)
    }

    private fun selectWatchlist(watchlistId: Long) {
        val state = mutableState.value as? WatchlistSettingsState.Loaded ?: return
        // Marks only matching ids as selected and clears the rest, so items 3 and 7 with id 7
        // become 3 unselected, 7 selected, and an unknown id leaves none selected.
        val updatedData = state.settingItems.map { it.copy(isSelected = it.watchlistId == watchlistId) }
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, state.copy(settingItems = updatedData.toImmutableList()))) {
                break
            }
        }
    }
}
