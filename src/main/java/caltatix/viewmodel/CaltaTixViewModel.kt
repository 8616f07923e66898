/*
 * Drives a calendar screen. It holds the selected event category's load state in a StateFlow and
 * sends one-off navigation and toast targets through a SharedFlow. onScreenOpened and onAction are
 * the entry points, and category changes from either go through loadCategory, which cancels any
 * earlier load and emits Loading, then Success or Error. Bell clicks check login and then toggle
 * an earnings alert: the event is shown as loading, then replaced with the repository's returned
 * copy. Today's event count is fetched until a success stores it, and it is passed to the
 * economics pager target.
 */
package caltatix.viewmodel

import analytics.minonix.MinoNixTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.EventType
import app.category.model.CalendarEvent.EarningsEvent
import app.category.model.EventCategoryState
import app.market2.EventTermsProvider
import app.monitoring.Result
import app.ui.market.MarketAction
import app.ui.market.NavigationTarget
import user.UserState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import caltatix.repository.CaltaTixRepository
import caltatix.usecase.LoadTodayCalendarEventCountUseCase

internal class CaltaTixViewModel(
    private val eventCategoriesFactory: EventTermsProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadTodayCalendarEventCountUseCase: LoadTodayCalendarEventCountUseCase,
    private val eventsRepository: CaltaTixRepository,
    private val caltaTixAnalytics: MinoNixTracker,
    private val userState: UserState
) : ViewModel() {
    /**
     * Tracks only the category load, so a new selection can cancel it. Alert toggles and count
     * loads are launched untracked.
     */
    private var loadJob: Job? = null
    /**
     * Starts as Loading on Economics, the same default that onScreenOpened falls back to when no
     * Success state exists.
     */
    private val _category: MutableStateFlow<EventCategoryState> = MutableStateFlow(
        EventCategoryState.Loading(
            selectedCategory = EventType.Economics,
            categories = eventCategoriesFactory.buildTerms()
        )
    )
    val category = _category.asStateFlow()

    /**
     * Has no replay or buffer. An emit with no collector is dropped, and with collectors it
     * suspends until each one takes the target.
     */
    private val _uiEvents = MutableSharedFlow<NavigationTarget>()
    val uiEvents = _uiEvents.asSharedFlow()

    // -1 means the count has not been loaded yet
    private var todayEventCount: Int = -1

    private fun loadCategory(category: EventType) {
        // Cancelling first keeps a slower earlier request from overwriting the state of a newer
        // selection.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            _category.emit(
                value = EventCategoryState.Loading(
                    selectedCategory = category,
                    categories = eventCategoriesFactory.buildTerms()
                )
            )
            val result = eventsRepository.getEventsByCategory(category)
            // An empty list is shown as Error, so a category with no events looks the same as a
            // failed fetch.
            if (result.isNotEmpty()) {
                _category.emit(
                    value = EventCategoryState.Success(
                        selectedCategory = category,
                        categories = eventCategoriesFactory.buildTerms(),
                        eventsList = result
                    )
                )
            } else {
                _category.emit(
                    value = EventCategoryState.Error(
                        selectedCategory = category,
                        categories = eventCategoriesFactory.buildTerms()
                    )
                )
            }
        }
    }

    private fun loadTodayCalendarEventsCount() {
        // Only a Success stores a value, so after a failed load the next onScreenOpened fetches
        // again.
        if (todayEventCount != -1) return
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = loadTodayCalendarEventCountUseCase.load()
            if (result is Result.Success) {
                todayEventCount = result.value
            }
        }
    }

    private suspend fun handleEarningAlert(data: EarningsEvent) {
        if (userState.isLoggedIn()) {
            setEarningAlert(data)
        } else {
            _uiEvents.emit(NavigationTarget.SignInScreen)
        }
    }

    private suspend fun handleCategoryChange(category: EventType) {
        when (category) {
            // Passes -1 when the count has not loaded yet.
            EventType.Economics -> _uiEvents.emit(NavigationTarget.EconomicPager(todayEventsCount = todayEventCount))
            EventType.Earnings -> _uiEvents.emit(NavigationTarget.EarningsPager())
            EventType.Dividends -> _uiEvents.emit(NavigationTarget.DividendPager)
            EventType.IPO -> _uiEvents.emit(NavigationTarget.IpoPager)
        }
    }

    /**
     * Launches its own coroutine, so the calling onAction coroutine finishes without waiting for
     * the toggle.
     */
    private suspend fun setEarningAlert(data: EarningsEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Does nothing, not even a toast, unless a list is currently loaded.
            val data1 = _category.value as? EventCategoryState.Success ?: return@launch
            // Show the event as loading while the alert is toggled
            val tmpEvents = data1.eventsList.map {
                // Matches by equality, so every entry equal to data is marked.
                if (it == data) data.copy(isLoading = true) else it
            }
            _category.emit(
                value = data1.copy(
                    eventsList = tmpEvents
                )
            )
            val (updated, toast) = eventsRepository.toggleAlert(data)
            // Built from the pre-marking snapshot data1, so the loading copy is replaced by
            // updated and all other entries match the snapshot.
            val events = data1.eventsList.map {
                if (it == data) {
                    updated
                } else {
                    it
                }
            }
            // Another category may have been selected while the toggle ran; its state is kept.
            val current = _category.value as? EventCategoryState.Success
            // If the current state is Loading or Error, current is null and the list is not
            // re-emitted.
            if (current?.selectedCategory == data1.selectedCategory) {
                _category.emit(value = data1.copy(eventsList = events))
            }
            // The toast is sent even when the list update was skipped.
            _uiEvents.emit(NavigationTarget.Toast2(toast))
        }
    }

    /**
     * Each action runs in its own coroutine on the unconfined dispatcher.
     */
    fun onAction(action: MarketAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is MarketAction.OnBellClick -> handleEarningAlert(data = action.data)
                is MarketAction.OnCategoryChange -> {
                    caltaTixAnalytics.trackTrendingEventTabSelect(action.selectedCategory.name)
                    loadCategory(category = action.selectedCategory)
                }

                is MarketAction.OnViewAllClick -> {
                    caltaTixAnalytics.trackViewAllTapped()
                    handleCategoryChange(category = action.selectedCategory)
                }

                is MarketAction.OnEconomicCardSelected -> {
                    caltaTixAnalytics.trackSelectItem(categoryName = "Economics")
                    _uiEvents.emit(NavigationTarget.EconomicEvent(eventId = action.data.eventId))
                }

                is MarketAction.OnEarningsCardSelected -> {
                    caltaTixAnalytics.trackSelectItem(categoryName = "Earnings")
                    _uiEvents.emit(NavigationTarget.InstrumentEarnings(instrumentId = action.data.pairId))
                }

                is MarketAction.OnIpoCardSelected -> {
                    caltaTixAnalytics.trackSelectItem(categoryName = "IPO")
                    // A null isFromRecentList becomes false.
                    val openInEdit = action.data.isFromRecentList?.let { it } ?: false
                    _uiEvents.emit(
                        NavigationTarget.IpoEvent(
                            instrumentId = action.data.pairId,
                            isFromRecentList = openInEdit
                        )
                    )
                }

                is MarketAction.OnDividendCardSelected -> {
                    caltaTixAnalytics.trackSelectItem(categoryName = "Dividends")
                    _uiEvents.emit(NavigationTarget.InstrumentDividends(action.data.pairId))
                }

                is MarketAction.OnViewFullListClick -> handleCategoryChange(category = action.selectedCategory)
            }
        }
    }

    fun onScreenOpened() {
        // The last category is kept only if its load succeeded. For example, if Earnings ended in
        // Error, reopening the screen loads Economics.
        val category =
            (_category.value as? EventCategoryState.Success)?.selectedCategory ?: EventType.Economics
        caltaTixAnalytics.trackCaltaTixViewed(categoryName = category.name)
        loadCategory(category = category)
        // Runs after loadCategory is started, and it is skipped once a count is stored.
        loadTodayCalendarEventsCount()
    }
}
