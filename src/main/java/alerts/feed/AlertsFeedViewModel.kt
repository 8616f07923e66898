/*
 * Keeps a paged alert feed for the screen, filtered by the alert types the user has enabled in the
 * app. A fetch starts in requestScreenData, which uses lastItemTime as its cursor. The result goes
 * through handleSuccessResult into handleLoadedData, which filters the items, merges them into the
 * shared items list, adds date headers and publishes a copy on itemsState. A filtered page with
 * too few items chains straight into another fetch. onFragmentResume reloads only when the enabled
 * filter set differs from the one last fetched with, and refreshData resets the cursor.
 */
package alerts.feed

import alerts.AlertCounterData
import alerts2.AlertsAnalytics
import analysis.container.Screen2
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts3.UserAlertsRepository
import app.comments.placeholder.PlaceholderFactory
import app.footer.FooterBannerManager
import app.footer.FooterBannerData as FooterBannerParams
import app.maintabs.LastTabPreferences
import app.monitoring.Result
import user.UserState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.data.enums.AlertFeedFilterEnum
import com.quaterex.investing.data.enums.ScreenType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AlertsFeedViewModel(
    private val loadAlertsUseCase: UserAlertsRepository,
    private val meta: MetaDataHelper,
    private val mApp: InvestingApplication,
    private val itemsFactory: PlaceholderFactory,
    private val userState: UserState,
    private val footerBannerManager: FooterBannerManager,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val lastNavigationStateRepository: LastTabPreferences,
    private val alertsFeedAnalytics: AlertsAnalytics,
) : ViewModel() {
    /**
     * Set once a page comes back empty or shorter than 11 items; loadMoreAlerts does nothing while
     * it is true.
     */
    private var reachedEnd = false
    /**
     * Paging cursor taken from the ts of the last item fetched; onFragmentResume and refreshData
     * reset it to 0 to start from the top.
     */
    private var lastItemTime: Long = 0
    private var refreshJob: Job? = null
    /**
     * Filter set used by the last fetch. It stays null until the first request, and a list never
     * equals null, so the first logged-in resume always loads.
     */
    private var appliedFilters: List<String>? = null
    private val items: MutableList<AlertCounterData> = mutableListOf()
    /**
     * The replay of 1 gives late collectors the latest list. scrollResetSignal and errorMessage
     * have no replay, so only collectors active when they emit see their events.
     */
    val itemsState = MutableSharedFlow<List<AlertCounterData>>(replay = 1)
    val refreshSignal = MutableSharedFlow<Unit>(replay = 1)
    val loadingState = MutableSharedFlow<Boolean>(replay = 1)
    val scrollResetSignal = MutableSharedFlow<Unit>()
    val errorMessage = MutableSharedFlow<String>()
    private var ready: Boolean = true
    val emptyEvents: Flow<Unit> = itemsState
        .map { it.isEmpty() }
        .mapNotNull { if (it) Unit else null }

    /**
     * combine emits only after both flows have emitted once; it fires for a non-empty list while
     * no loading indicator is shown.
     */
    val dataReadyEvents: Flow<Unit> = itemsState
        .combine(loadingState) { items, isLoading ->
            items.isNotEmpty() && !isLoading
        }.mapNotNull { if (it) Unit else null }

    /**
     * Tracks for the life of viewModelScope whether the last published list was empty.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            itemsState
                .map { it.isEmpty() }
                .onEach { ready = it }
                .collect()
        }
    }

    /**
     * If every filter is enabled, the data passes unchanged; if none is enabled, the result is
     * empty. Otherwise each item is kept only if its type is among the enabled short values.
     */
    private fun applyFilters(newData: List<AlertCounterData>): List<AlertCounterData> {
        val localAlertsFiltersTypes = loadLocalFilter()

        return if (localAlertsFiltersTypes.size == AlertFeedFilterEnum.values().size || localAlertsFiltersTypes.isEmpty()) {
            localAlertsFiltersTypes
                .takeIf { it.isNotEmpty() }
                ?.let { newData }
                ?: emptyList()
        } else {
            newData.mapNotNull { alertData ->
                val updatedAlertItem =
                    if (alertData.mmt == Screen2.QUOTES.code && alertData.screenId == ScreenType.INSTRUMENTS_EARNINGS.getScreenId())
                        // A quote item from the earnings screen is retyped as an earnings event,
                        // so the earnings filter decides whether it shows.
                        alertData.copy(type = AlertFeedFilterEnum.EARNINGS_EVENT.getShortVal())
                    else alertData
                when (localAlertsFiltersTypes.contains(updatedAlertItem.type)) {
                    true -> {
                        updatedAlertItem
                    }

                    false -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Returns the short values of the enabled types among the five checked here, in this fixed
     * order, so comparisons with appliedFilters are order-stable.
     */
    private fun loadLocalFilter(): MutableList<String> {
        val userFilterList = mutableListOf<String>()
        if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.ANALYSIS_EVENT)) {
            userFilterList.add(AlertFeedFilterEnum.ANALYSIS_EVENT.getShortVal())
        }
        if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.INSTRUMENT_ALERT)) {
            userFilterList.add(AlertFeedFilterEnum.INSTRUMENT_ALERT.getShortVal())
        }
        if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.EVENT_ALERT)) {
            userFilterList.add(AlertFeedFilterEnum.EVENT_ALERT.getShortVal())
        }
        if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.EARNINGS_EVENT)) {
            userFilterList.add(AlertFeedFilterEnum.EARNINGS_EVENT.getShortVal())
        }
        if (mApp.isAlertFilterEnabled(AlertFeedFilterEnum.WEBINARS_ALERT)) {
            userFilterList.add(AlertFeedFilterEnum.WEBINARS_ALERT.getShortVal())
        }
        return userFilterList
    }

    private suspend fun handleLoadedData(
        loadedItems: List<AlertCounterData>,
        isLoadMoreRequest: Boolean,
    ) {
        val filteredItems = applyFilters(loadedItems)

        if (!isLoadMoreRequest) {
            // A fresh load or refresh replaces the list, while a load-more appends to it.
            items.clear()
        }

        if (!isFilterApplied() || filteredItems.size >= 11 || reachedEnd) {
            val todayHeader = createHeaderItem(meta.getTerm(R.string.today))
            val yesterdayHeader = createHeaderItem(meta.getTerm(R.string.yesterday))
            // Old today/yesterday headers are stripped so insertDateHeaders can place them again
            // over the merged list without duplicates.
            val mergedItems = items.filterNot { it == todayHeader || it == yesterdayHeader } + filteredItems
            items.clear()
            items.addAll(insertDateHeaders(mergedItems))
            // Removes the loading footer. Matching is by the placeholder's oid, so any item
            // sharing that oid goes too.
            items.removeHeaderItems()
            itemsState.emit(items.toList())
        } else {
            // Too few items passed the filters, so the next page is requested right away
            items.removeHeaderItems()
            items.addAll(filteredItems)
            items.appendFooterItem()
            itemsState.emit(items.toList())
            // Example: with filters active, a page of 20 alerts that leaves 4 matches keeps the
            // footer and fetches again from the new cursor. This repeats until 11 matches arrive
            // or reachedEnd is set.
            requestScreenData(moreItemsLoaded = true, isRefresh = false)
        }
    }

    private suspend fun handleSuccessResult(
        resultValue: Result.Success<List<AlertCounterData>>,
        isLoadMoreRequest: Boolean,
    ) {
        if (resultValue.value.isEmpty()) {
            reachedEnd = true
            items.removeHeaderItems()
            itemsState.emit(items.toList())
        } else {
            // The last item with a numeric ts is the cursor for the next fetch. A page without
            // any numeric ts keeps the current cursor.
            lastItemTime = resultValue.value.mapNotNull { it.ts?.toLongOrNull() }.lastOrNull() ?: lastItemTime
            // A page shorter than 11 items is taken as the last one.
            reachedEnd = resultValue.value.size < 11
            // Read before handleLoadedData, which clears items on a non-load-more request and
            // would make this always false.
            val shouldSignalReset = items.isNotEmpty() && !isLoadMoreRequest

            handleLoadedData(resultValue.value, isLoadMoreRequest)
            if (shouldSignalReset) {
                scrollResetSignal.emit(Unit)
            }
        }
        // Runs on both branches, so the loading indicator is cleared after every successful
        // response.
        loadingState.emit(false)
    }

    private fun setupRefreshBanner(builder: FooterBannerParams.Builder) {
        builder.setScreenPath("Alert Feed")
        builder.setMmt(Screen2.ALERTS_FEED.code)
    }

    private fun MutableList<AlertCounterData>.removeHeaderItems() {
        val targetItem = createPlaceholderItem()
        removeAll { tempAlertItem ->
            tempAlertItem.oid == targetItem.oid
        }
    }

    private fun requestScreenData(
        moreItemsLoaded: Boolean,
        isRefresh: Boolean = false,
    ) {
        // Cancelling the previous job keeps only one fetch in flight, so a late response can't
        // overwrite newer data.
        refreshJob?.cancel()
        refreshJob =
            viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
                // The full-screen loading state is shown only for the first load; load-more shows
                // the footer instead, and refresh shows neither.
                loadingState.emit(!moreItemsLoaded && !isRefresh)
                val currentLoadedFilters = loadLocalFilter()
                appliedFilters = currentLoadedFilters
                val response =
                    if (appliedFilters.isNullOrEmpty()) {
                        Result.Success(emptyList())
                    } else {
                        loadAlertsUseCase.fetchUserAlerts(lastItemTime)
                    }
                when (response) {
                    is Result.Success -> handleSuccessResult(response, moreItemsLoaded)
                    is Result.Failure -> {
                        loadingState.emit(false)
                        // Falls back to the generic error term when the exception has no message.
                        errorMessage.emit(response.error.message ?: meta.getTerm(R.string.generic_error))
                    }
                }
            }
    }

    /**
     * True whenever fewer than all enum values are enabled, including when none are.
     */
    fun isFilterApplied(): Boolean = loadLocalFilter().size != AlertFeedFilterEnum.values().size

    fun loadMoreAlerts() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            if (!reachedEnd) {
                // The footer is added to a copy, so the backing list stays free of it until
                // handleLoadedData merges the page.
                val visibleItems = items.toMutableList()
                visibleItems.removeHeaderItems()
                visibleItems.appendFooterItem()
                itemsState.emit(visibleItems.toList())
                requestScreenData(true)
            }
        }
    }

    fun onFragmentResume() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            lastNavigationStateRepository.onScreenSelected(Screen2.ALERTS_FEED.code)
            if (userState.isLoggedIn()) {
                // Resets the unread counter, as the user is now viewing the feed.
                mApp.updateAlertCounter(0)
                val filterList = loadLocalFilter()
                if (filterList != appliedFilters) {
                    reachedEnd = false
                    lastItemTime = 0
                    requestScreenData(false)
                }
            } else {
                // Logged-out users get no fetch; collectors of refreshSignal handle that case
                // instead.
                refreshSignal.emit(Unit)
            }
        }
    }

    fun trackScreenView() {
        alertsFeedAnalytics.trackAlertsFeedView()
    }

    fun refreshBanner() {
        footerBannerManager.refreshBanner("alerts_feed") {
            setupRefreshBanner(this)
        }
    }

    fun refreshData() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            reachedEnd = false
            lastItemTime = 0
            // isRefresh keeps the full-screen loading state off, since the caller shows its own
            // refresh indicator.
            requestScreenData(false, true)
        }
    }

    private fun MutableList<AlertCounterData>.appendFooterItem(): MutableList<AlertCounterData> {
        this.add(createPlaceholderItem())
        return this
    }

    /**
     * Items with a null ts are dropped. A ts that doesn't parse counts as 0 and so always reads as
     * older than a day.
     */
    private fun insertDateHeaders(itemsList: List<AlertCounterData>): List<AlertCounterData> {
        val alertsArray = itemsList.toMutableList()

        // Guard clause to return empty list if the set is empty
        if (alertsArray.size == 0) return alertsArray.toList()
        // Define headers
        val todayHeader = createHeaderItem(meta.getTerm(R.string.today))
        val yesterdayHeader = createHeaderItem(meta.getTerm(R.string.yesterday))

        val filteredItems = alertsArray.filter { it.ts != null }.toMutableList()

        val lastAlert = filteredItems.firstOrNull() ?: return filteredItems

        // Only the first item is checked: if even it is older than 24 hours, the list gets no
        // headers at all.
        if (System.currentTimeMillis() - (lastAlert.ts?.toLongOrNull() ?: 0) * 1000 > DateUtils.DAY_IN_MILLIS) {
            return filteredItems
        } else {
            filteredItems.add(0, todayHeader) // Add today header at the start
            // Example: items 1 hour and 30 hours old give [today, 1h, yesterday, 30h]. "Yesterday"
            // means older than 24 hours, not the previous calendar day, and only the first such
            // item gets a header.
            for (i in 1 until filteredItems.size) {
                if (filteredItems[i] != todayHeader && filteredItems[i] != yesterdayHeader) {
                    if (System.currentTimeMillis() - (filteredItems[i].ts?.toLongOrNull() ?: 0) * 1000 >
                        DateUtils.DAY_IN_MILLIS
                    ) {
                        filteredItems.add(i, yesterdayHeader) // Insert yesterday header
                        break
                    }
                }
            }
        }

        return filteredItems
    }

    private fun createPlaceholderItem() = itemsFactory.loadingPlaceholder()

    private fun createHeaderItem(headerTitle: String) = itemsFactory.headerPlaceholder(headerTitle)

    fun trackAlertCounter(alertCounterData: AlertCounterData) {
        alertsFeedAnalytics.trackAlertTap(alertCounterData)
    }
}
