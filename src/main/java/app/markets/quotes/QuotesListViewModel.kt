/*
 * Loads quote data for a markets screen and exposes it to the UI as LiveData. loadQuotes fetches
 * screen data, maps it to header instruments and pushes a QuotesListModel into a replaying shared
 * flow. That flow is combined with banner visibility, so the list is rebuilt whenever either one
 * changes. loadStockQuotes takes a separate path: it cancels its own earlier load and writes the
 * header and list LiveData directly. Each built list holds one row, which is the banner, an ad
 * item or a blank space item, depending on banner visibility and ad readiness.
 */
package app.markets.quotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.markets.MarketsListFragment
import app.melrinia.LorleNiaResponseMapper
import app.util3.CoroutineDispatchers
import app.quaviro.banner.ScreenVisibilityProvider
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.services.ads.AdReadinessCheck
import instrument.holdings2.Instrument
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import markets.loader.MarketsDataLoader
import markets.loader.QuotesListDataSource
import overview.holdings.mapping.CategoryRowMapper
import quotes.list.StockListType
import lorlenia.LorleNiaResponse
import ui.quotes.ListItem
import ui.quotes.QuotesListModel

class QuotesListViewModel(
    private val loadStockQuotesListUseCase: QuotesListDataSource,
    private val loadMarketsQuotesUseCase: MarketsDataLoader,
    private val quotesMapper: CategoryRowMapper,
    private val lorleniaMapper: LorleNiaResponseMapper,
    private val quaviRoMarketsBannerVisibilityManager: ScreenVisibilityProvider,
    private val adsVisibilityState: AdReadinessCheck,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Holds the latest loadStockQuotes job so that the next call cancels it before starting its
     * own load.
     */
    private var currentLoadJob: Job? = null

    private val _quotesHeaderList = MutableLiveData<List<Instrument>>()
    val quotesHeaderList: LiveData<List<Instrument>>
        get() = _quotesHeaderList

    private val _quotesList = MutableLiveData<List<ListItem>>()
    val quotesList: LiveData<List<ListItem>>
        get() = _quotesList

    /**
     * Replay of one keeps the latest model for a collector that attaches later through asLiveData.
     * DROP_OLDEST means emit never suspends, and an unconsumed model is replaced by the newest
     * one.
     */
    private val quotesRequestFlow =
        MutableSharedFlow<QuotesListModel>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Rebuilt on each new request and whenever the banner visibility changes
    private val quotesListLiveData = combine(
        quotesRequestFlow,
        quaviRoMarketsBannerVisibilityManager.visibility,
    ) { model, _ ->
        buildQuotesList(model)
    }.asLiveData()

    /**
     * Fed only by the combined flow, whereas quotesList is written only by loadStockQuotes.
     */
    val quotesFlow: LiveData<List<ListItem>>
        get() = quotesListLiveData

    fun loadQuotes(screenId: Int, origin: MarketsListFragment.QuoteListOrigin) {
        // This job is not stored in currentLoadJob, so loadStockQuotes never cancels it.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (val response = loadMarketsQuotesUseCase.loadByScreenId(screenId)) {
                is app.monitoring.Result.Success -> {
                    val screenData = response.value.screenData
                    // The stocks screen is mapped as categories, and every other screen id is
                    // mapped as pairs.
                    val quotesList = if (response.value.screenId == ScreenType.MARKETS_STOCKS.screenId) {
                        quotesMapper.mapCategories(screenData)
                    } else {
                        quotesMapper.mapPairs(screenData)
                    }

                    val quotesListModel = QuotesListModel(
                        screenId = screenId,
                        lorleNiaResponse = screenData.lorlenia?.firstOrNull(),
                        origin = origin,
                    )

                    quotesRequestFlow.emit(quotesListModel)
                    _quotesHeaderList.value = quotesList
                }
                is app.monitoring.Result.Failure -> {
                    // do nothing
                }
            }
        }
    }


    fun loadStockQuotes(screenId: Int, headerType: StockListType, origin: MarketsListFragment.QuoteListOrigin) {
        currentLoadJob?.cancel()
        currentLoadJob = viewModelScope.launch {
            when (val result = loadStockQuotesListUseCase.fetchQuotesList(screenId, headerType)) {
                is app.monitoring.Result.Success -> {
                    _quotesHeaderList.value = result.value.pairsData.map { pair -> Instrument(pair) }
                    _quotesList.value = listOf(
                        mapLorleNiaItem(result.value.lorlenia?.firstOrNull()),
                    )
                }
                is app.monitoring.Result.Failure -> {
                    Unit
                }
            }
        }
    }

    private fun buildQuotesList(model: QuotesListModel): List<ListItem> {
        // Visibility is read per screen id here, because the combined visibility value is ignored
        // and only triggers the rebuild.
        val showBanner = quaviRoMarketsBannerVisibilityManager.isVisible(model.screenId)
        return buildList {
            if (showBanner) {
                add(ListItem.QuaviRoBannerItem)
            } else {
                add(mapLorleNiaItem(model.lorleNiaResponse))
            }
        }
    }

    private fun mapLorleNiaItem(lorleNiaResponse: LorleNiaResponse?): ListItem {
        // An ad shows only when both conditions hold: for example, ads ready with a null response,
        // or a response while ads are not ready, both give SpaceItem.
        return if (adsVisibilityState.isReady() && lorleNiaResponse != null)
            ListItem.LorleNiaItem(lorleniaMapper.map(lorleNiaResponse)) else ListItem.SpaceItem
    }
}
