/*
 * Backs an instrument search screen. On creation it builds a preview list from recently viewed,
 * recently searched and popular instruments, and each keyword replaces that list with search
 * results. Both paths ask the watchlist membership use case which instruments are already in a
 * watchlist and store the answer as each item's selected flag. The star flow, the add-to-watchlist
 * results and the selected count then read and update that flag. searchOrigin decides which
 * sources load, which watchlist id is sent, what a tap does and whether the count is kept; toasts
 * and dialog requests go out through a shared flow.
 */
package search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repositories.LocalRecentInstrumentsRepository
import app.dralavia.SearchInstrumentsUseCase
import app.monitoring.AppInfo
import app.monitoring.Result
import app.search.SearchResultInstrument
import app.search.UiSearchItem
import app.search.tracking.SearchTracker
import app.uistate.WatchlistEvent
import app.util3.CoroutineDispatchers
import app.watchlist8.WatchlistMembership
import addtowatchlist.AddToWatchlistEffect
import collection.change.ChangeType
import event.MutableEvent
import com.quaterex.investing.R
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.data.enums.SearchOrigin
import common.experiments.StringResourceProvider
import filters.ListingType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * watchlistId is sent with membership requests only for portfolio origins, but it is always placed
 * in the add-to-watchlist model built on a star tap.
 */
class VeltaLiaViewModel(
    val searchOrigin: SearchOrigin,
    val watchlistId: Long,
    private val searchInstrumentsUseCase: SearchInstrumentsUseCase,
    private val appBuildData: AppInfo,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val searchAnalyticsEventSender: SearchTracker,
    private val localRecentInstrumentsRepository: LocalRecentInstrumentsRepository,
    private val meta: StringResourceProvider,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership
) : ViewModel() {

    /**
     * After initPreviewsLists this holds the very previewItems instance, so in-place edits made
     * through it by updateShowMoreState also change previewItems.
     */
    private val _previewItemsState = MutableLiveData<MutableList<UiSearchItem>>()
    /**
     * Starts true so the screen shows loading until the first preview build finishes.
     */
    private val _isLoading = MutableLiveData<Boolean>(true)
    private val _isShowingEmptyState = MutableLiveData<Boolean>(false)
    private val _defaultSelectionEvent = MutableEvent<SearchResultInstrument>()
    private val _earningsSelectionEvent = MutableEvent<SearchResultInstrument>()
    private val _addPositionEvent = MutableEvent<Long>()
    private val _selectedCount = MutableLiveData<Int>(0)
    private val _requestFocusEvent = MutableEvent<Boolean>()

    val previewItemsState: LiveData<MutableList<UiSearchItem>> get() = _previewItemsState
    val isLoading: LiveData<Boolean> get() = _isLoading
    val isShowingEmptyState: LiveData<Boolean> get() = _isShowingEmptyState
    val defaultSelectionEvent: LiveData<SearchResultInstrument> get() = _defaultSelectionEvent
    val earningsSelectionEvent: LiveData<SearchResultInstrument> get() = _earningsSelectionEvent
    val addPositionEvent: LiveData<Long> get() = _addPositionEvent
    val selectedCount: LiveData<Int> get() = _selectedCount
    val requestFocusEvent: LiveData<Boolean> get() = _requestFocusEvent
    /**
     * BOARDING counts here, so it gets the watchlist view tracking, the watchlist id in membership
     * requests and the selected count, yet a tap on an item takes the default branch in
     * onSearchItemClicked.
     */
    val isPortfolioOrigin: Boolean =
        this.searchOrigin == SearchOrigin.SPECIFIC_PORTFOLIO || this.searchOrigin == SearchOrigin.PORTFOLIO || this.searchOrigin == SearchOrigin.BOARDING
    val isRegularOrigin: Boolean = this.searchOrigin == SearchOrigin.REGULAR
    val isBoardingOrigin: Boolean = this.searchOrigin == SearchOrigin.BOARDING

    /**
     * The flow has no replay, so an emit while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val uiEventChannel = MutableSharedFlow<WatchlistEvent>()
    val uiEventFlow: SharedFlow<WatchlistEvent> = uiEventChannel.asSharedFlow()

    /**
     * Assigned inside search's coroutine, and compared by search to skip repeating the same query.
     */
    var currentKeyword: String = ""
        private set
    /**
     * Holds recently viewed items beyond the first five, which the ShowMore row inserts or
     * removes; it is filled by addRecentlyViewedToPreviewList.
     */
    private val recentlyViewedItems: ArrayList<UiSearchItem.SearchData> = arrayListOf()
    /**
     * Same role as recentlyViewedItems, for the search history beyond its first five.
     */
    private val recentlySearchedItems: ArrayList<UiSearchItem.SearchData> = arrayListOf()
    private val previewItems = arrayListOf<UiSearchItem>()

    init {
        // Previews load once here, and again whenever search receives an empty keyword.
        viewModelScope.launch {
            initPreviewsLists()
            if (isPortfolioOrigin) {
                searchAnalyticsEventSender.trackWatchlistSearchView()
            }
        }
    }

    // The watchlist id is only sent for portfolio related origins
    private suspend fun getInstrumentsInWatchlistStatusFromServer(instrumentsIds: List<Long>): Map<Long, Boolean> {
        val watchlistIdForRequest = when (searchOrigin) {
            SearchOrigin.SPECIFIC_PORTFOLIO,
            SearchOrigin.PORTFOLIO,
            SearchOrigin.BOARDING -> watchlistId

            else -> null
        }
        // A failed request gives an empty map, so every item then reads as not selected.
        return when (
            val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(
                instrumentIds = instrumentsIds,
                watchlistId = watchlistIdForRequest
            )
        ) {
            is Result.Success -> result.value
            is Result.Failure -> emptyMap()
        }
    }

    private suspend fun initPreviewsLists() {
        // The earnings origin shows no previews at all, only search results.
        if (this.searchOrigin == SearchOrigin.EARNINGS) {
            this._previewItemsState.value = arrayListOf()
            _isLoading.value = false
            return
        }
        // Section order is fixed: recently viewed, then search history, then popular, each only
        // when it has items to show.
        val previewsLists = arrayListOf<UiSearchItem>()
        addRecentlyViewedToPreviewList(previewsLists)
        addSearchHistoryToPreviewList(previewsLists)
        addPopularToPreviewList(previewsLists)

        // Watchlist status is fetched in one request for every preview item and held-back extra. It
        // must run before counting, because the count reads the selected flags it sets.
        updatePreviewsItemsWithWatchlistStatus(previewsLists)
        if (listOf(
                SearchOrigin.SPECIFIC_PORTFOLIO,
                SearchOrigin.PORTFOLIO,
                SearchOrigin.BOARDING
            ).contains(this.searchOrigin)
        ) {
            countSelectedItems(previewsLists)
        }

        // When nothing was gathered, previewItems and the published list keep whatever they held
        // before.
        if (previewsLists.isNotEmpty()) {
            previewItems.clear()
            previewItems.addAll(previewsLists)
            this._previewItemsState.value = previewItems
        }

        _isLoading.value = false
    }

    /**
     * Toggles one ShowMore row. When its loading flag is true the extras are removed from the
     * shown list; when it is false they are inserted at itemPosition. A null flag changes nothing.
     * Either way the flag is then flipped. Example: with 8 recently viewed items the list holds
     * header, 5 items, ShowMore; a tap with the flag false inserts the 3 extras at itemPosition.
     */
    private fun updateShowMoreState(
        showMoreData: UiSearchItem.ShowMore,
        itemPosition: Int,
        extrasList: List<UiSearchItem>
    ) {
        if (showMoreData.loading.value == true) {
            this._previewItemsState.value?.removeAll(extrasList)
        } else if (showMoreData.loading.value == false) {
            this._previewItemsState.value?.addAll(
                itemPosition,
                extrasList
            )
        }
        // The list was changed in place, so setting it again is what notifies observers.
        this._previewItemsState.value = this._previewItemsState.value
        showMoreData.loading.value = !showMoreData.loading.value!!
    }

    private fun onShowMoreRecentlySearched(showData: UiSearchItem.ShowMore, itemPosition: Int) {
        updateShowMoreState(
            showMoreData = showData,
            itemPosition = itemPosition,
            extrasList = this.recentlySearchedItems
        )
    }

    private fun onShowMoreRecentlyViewed(showData: UiSearchItem.ShowMore, itemPosition: Int) {
        updateShowMoreState(
            showMoreData = showData,
            itemPosition = itemPosition,
            extrasList = this.recentlyViewedItems
        )
    }

    /**
     * distinctBy on itemId counts an instrument once even when it appears in several sections: A
     * selected in both recently viewed and popular plus B selected in history gives 2.
     */
    private fun countSelectedItems(previewsLists: List<UiSearchItem>) {
        val selectedItems = previewsLists.filter { it is UiSearchItem.SearchData && it.selected.value == true }
            .distinctBy { it.itemId }
        this._selectedCount.postValue(selectedItems.size)
    }

    private fun updateIsSelectedStatus(uiInstrument: UiSearchItem.SearchData, isSelected: Boolean) {
        // This runs on the main thread, which is why the selected flags here are set with value
        // rather than postValue.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The flag is set on the tapped item first, then copied to every other preview entry
            // with the same itemId, so duplicates across sections show the same star.
            uiInstrument.selected.value = isSelected

            this@VeltaLiaViewModel.previewItems.forEach { item ->
                if (item.itemId == uiInstrument.itemId && item != uiInstrument) {
                    (item as UiSearchItem.SearchData).selected.value = isSelected
                }
            }

            if (listOf(
                    SearchOrigin.SPECIFIC_PORTFOLIO,
                    SearchOrigin.PORTFOLIO,
                    SearchOrigin.BOARDING
                ).contains(this@VeltaLiaViewModel.searchOrigin)
            ) {
                // The recount reads previewItems, so selected extras that are not among the
                // preview entries are not counted.
                countSelectedItems(this@VeltaLiaViewModel.previewItems)
            }
        }
    }

    private suspend fun updatePreviewsItemsWithWatchlistStatus(previewsItems: MutableList<UiSearchItem>) {
        // The held-back extras are included so one request covers every item the ShowMore rows can
        // later insert.
        val instrumentIds = (previewsItems + this.recentlySearchedItems + this.recentlyViewedItems).map { it.itemId }
        val statusMap = getInstrumentsInWatchlistStatusFromServer(instrumentIds)
        // applyWatchlistStatus returns new SearchData objects, so these lists end up holding fresh
        // instances; ids missing from the map become unselected.
        previewsItems.replaceAll { item ->
            applyWatchlistStatus(statusMap, item)
        }
        this.recentlySearchedItems.replaceAll { item ->
            applyWatchlistStatus(statusMap, item) as UiSearchItem.SearchData
        }
        this.recentlyViewedItems.replaceAll { item ->
            applyWatchlistStatus(statusMap, item) as UiSearchItem.SearchData
        }
    }

    private fun applyWatchlistStatus(
        watchlistStatusMap: Map<Long, Boolean>,
        item: UiSearchItem
    ): UiSearchItem {
        // Headers, ShowMore and other non-data rows pass through unchanged.
        return if(item is UiSearchItem.SearchData) UiSearchItem.SearchData(
            searchItem = item.searchItem,
            isSelected = watchlistStatusMap[item.itemId] ?: false
        ) else {
            item
        }
    }

    private suspend fun addPopularToPreviewList(previewsItems: MutableList<UiSearchItem>) {
        // Play Store builds never show the popular section.
        val popularItems = if (appBuildData.isPlayStoreBuild()) {
            listOf()
        } else {
            when (val result = searchInstrumentsUseCase.search(
                source = ListingType.POPULAR,
                searchType = SearchResultInstrument.SearchType.POPULAR_SEARCHES,
            )) {
                is Result.Success -> result.value.map {
                    UiSearchItem.SearchData(searchItem = it, isSelected = false)
                }
                is Result.Failure -> listOf()
            }
        }

        // The header is added only with items under it, so an empty or failed popular fetch leaves
        // no orphan header.
        if (popularItems.isNotEmpty()) {
            previewsItems.add(
                UiSearchItem.Header(
                    meta.getStringById(R.string.watchlist_popular_searches)
                )
            )
            previewsItems.addAll(popularItems)
        }
    }

    private fun addSearchHistoryToPreviewList(previewsItems: MutableList<UiSearchItem>) {
        val searchHistory = this.localRecentInstrumentsRepository.getRecentlySearched().map {
            UiSearchItem.SearchData(searchItem = it, isSelected = false)
        }

        // Fewer than three history entries means no section at all. Example: 8 entries give
        // header, entries 1–5, ShowMore, and entries 6–8 stored as extras; 4 entries give header
        // plus all 4.
        if (searchHistory.isNotEmpty() && searchHistory.size >= 3) {
            previewsItems.add(
                UiSearchItem.Header(
                    meta.getStringById(R.string.search_header_Title)
                )
            )

            if (searchHistory.size > 5) {
                previewsItems.addAll(searchHistory.subList(0, 5))
                previewsItems.add(
                    UiSearchItem.ShowMore(
                        onShowMore = this::onShowMoreRecentlySearched
                    )
                )
                // Cleared first so a rebuild after an empty keyword replaces the extras instead of
                // adding to them.
                this.recentlySearchedItems.clear()
                this.recentlySearchedItems.addAll(searchHistory.subList(5, searchHistory.size))
            } else {
                previewsItems.addAll(searchHistory)
            }
        }
    }

    private fun addRecentlyViewedToPreviewList(previewsItems: MutableList<UiSearchItem>) {
        val recentHistory = this.localRecentInstrumentsRepository.getRecentlyViewed().map {
            UiSearchItem.SearchData(searchItem = it, isSelected = false)
        }

        // Same rules as the search history: at least three items, five shown, the rest kept as
        // extras behind ShowMore.
        if (recentHistory.isNotEmpty() && recentHistory.size >= 3) {
            previewsItems.add(
                UiSearchItem.Header(
                    header = meta.getStringById(R.string.watchlist_recently_viewed_group_title)
                )
            )

            if (recentHistory.size > 5) {
                previewsItems.addAll(recentHistory.subList(0, 5))
                previewsItems.add(
                    UiSearchItem.ShowMore(
                        onShowMore = this::onShowMoreRecentlyViewed
                    )
                )

                this.recentlyViewedItems.clear()
                this.recentlyViewedItems.addAll(recentHistory.subList(5, recentHistory.size))
            } else {
                previewsItems.addAll(recentHistory)
            }
        }
    }

    private fun fireSearchItemAnalytics(origin: SearchOrigin, searchData: UiSearchItem.SearchData) {
        // Only these four origins are tracked; any other origin returns before anything is sent.
        // ADD_POSITION gets the prefix, the others an empty one.
        val prefix: String = when (origin) {
            SearchOrigin.NOTIFICATION_CENTER,
            SearchOrigin.EARNINGS,
            SearchOrigin.REGULAR -> ""

            SearchOrigin.ADD_POSITION -> "Holdings - "
            else -> return
        }
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackInstrumentClick(prefix, searchData)
        }
    }

    fun handleAddToWatchlistResults(
        result: AddToWatchlistEffect,
        uiSearchData: UiSearchItem.SearchData
    ) {
        // Success sets the selected flag to what the effect reports and shows its message; Failure
        // only shows its message; DismissDialog changes nothing.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (result) {
                is AddToWatchlistEffect.Success -> {
                    updateIsSelectedStatus(uiSearchData, result.isInstrumentInUserWatchlists)
                    uiEventChannel.emit(WatchlistEvent.ShowAddToWatchlistToast(result.messageModel))
                }

                is AddToWatchlistEffect.Failure -> {
                    uiEventChannel.emit(WatchlistEvent.ShowAddToWatchlistToast(result.messageModel))
                }

                is AddToWatchlistEffect.DismissDialog -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Tracking fires first for every tap, then the origin picks the outcome.
     */
    fun onSearchItemClicked(uiSearchData: UiSearchItem.SearchData) {
        fireSearchItemAnalytics(
            origin = this.searchOrigin,
            searchData = uiSearchData
        )
        // Notification center and earnings send the instrument on the earnings event, add-position
        // sends only its id, portfolio origins open the star flow, and all other origins, BOARDING
        // included, use the default selection event.
        when (this.searchOrigin) {
            SearchOrigin.NOTIFICATION_CENTER,
            SearchOrigin.EARNINGS -> this._earningsSelectionEvent.value =
                uiSearchData.searchItem

            SearchOrigin.ADD_POSITION -> this._addPositionEvent.value =
                uiSearchData.searchItem.instrumentId

            SearchOrigin.SPECIFIC_PORTFOLIO,
            SearchOrigin.PORTFOLIO -> onStarItemClicked(uiSearchData)

            else -> this._defaultSelectionEvent.value = uiSearchData.searchItem
        }
    }

    fun onStarItemClicked(uiSearchData: UiSearchItem.SearchData) {
        // Tracks the star tap, then asks the UI through the event flow to open the
        // add-to-watchlist dialog; nothing is changed on the item until a result arrives in
        // handleAddToWatchlistResults.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            searchAnalyticsEventSender.trackStarIconTap(uiSearchData)

            // The change type follows the current flag: a selected item asks for REMOVE, an
            // unselected or null one for ADD.
            val addToWatchlistDataModel = AddToWatchlistDataModel(
                "search",
                uiSearchData.itemId,
                uiSearchData.searchItem.instrumentShortName,
                if (uiSearchData.selected.value == true) ChangeType.REMOVE else ChangeType.ADD,
                this@VeltaLiaViewModel.watchlistId,
                false
            )

            uiEventChannel.emit(
                WatchlistEvent.OpenAddToWatchlistDialog(
                    uiSearchData = uiSearchData,
                    model = addToWatchlistDataModel
                )
            )
        }
    }

    fun requestFocus() {
        // Fires a one-shot event; the value itself is always true.
        this._requestFocusEvent.value = true
    }

    fun search(keyword: String) {
        // Repeating the current keyword while a list exists only re-posts that list, so observers
        // redraw without a new request.
        if (this.currentKeyword == keyword && this.previewItemsState.value != null) {
            this._previewItemsState.postValue(this.previewItemsState.value)
            return
        }
        // Both flags go up before the coroutine starts and come down only after the new list is
        // set.
        this._isShowingEmptyState.postValue(true)
        this._isLoading.postValue(true)
        viewModelScope.launch {
            this@VeltaLiaViewModel.currentKeyword = keyword
            // An empty keyword rebuilds the previews instead of querying, which also refreshes
            // their watchlist status.
            if (keyword.isEmpty()) {
                this@VeltaLiaViewModel.initPreviewsLists()
                this@VeltaLiaViewModel._isShowingEmptyState.postValue(false)
                return@launch
            }
            val searchResults = when (
                val result = this@VeltaLiaViewModel.searchInstrumentsUseCase.search(
                    keyword = keyword,
                    source =
                    if (this@VeltaLiaViewModel.searchOrigin == SearchOrigin.EARNINGS) {
                        ListingType.EARNINGS
                    } else {
                        null
                    },
                    searchType = SearchResultInstrument.SearchType.REGULAR_SEARCH,
                )
            ) {
                is Result.Success -> {
                    // Results get their watchlist status in one request, keyed by instrumentId,
                    // before being wrapped.
                    val instrumentIds = result.value.map { it.instrumentId }
                    val statusMap = getInstrumentsInWatchlistStatusFromServer(instrumentIds)
                    result.value.map { item ->
                        UiSearchItem.SearchData(
                            item,
                            statusMap[item.instrumentId] ?: false
                        )
                    }
                }

                is Result.Failure -> listOf()
            }

            val searchListItems = arrayListOf<UiSearchItem>()
            // With results, the list is a header followed by them; with none or on failure, it is
            // a NoResults row followed by the current preview items.
            if (searchResults.isNotEmpty()) {
                searchListItems.add(
                    UiSearchItem.Header(
                        this@VeltaLiaViewModel.meta.getStringById(R.string.serach_StringNoResults)
                    )
                )
                searchListItems.addAll(searchResults)
            } else {
                searchListItems.add(
                    UiSearchItem.NoResults()
                )
                searchListItems.addAll(this@VeltaLiaViewModel.previewItems)
            }

            // Set with value rather than posted, replacing the shared preview instance, so later
            // ShowMore edits no longer reach this list.
            this@VeltaLiaViewModel._previewItemsState.value = searchListItems
            this@VeltaLiaViewModel._isLoading.postValue(false)
            this@VeltaLiaViewModel._isShowingEmptyState.postValue(false)
        }
    }

}
