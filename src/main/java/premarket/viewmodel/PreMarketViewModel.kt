/*
 * Holds the pre-market screen state in LiveData for the UI to observe. loadData launches the use
 * case in viewModelScope, sets Loading, then sets Loaded with the data on success or Empty on
 * failure. When the loaded data reports the pre-market open, the pair ids of its quote items go to
 * the live subscription manager. refreshFooterBanner asks the banner manager to refresh the
 * pre_market banner and passes configureBanner so the manager can fill in the screen path and
 * code.
 */
package premarket.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.container.Screen2
import app.analytics3.UrlPathBuilder
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.calretia.LiveSubscriptionManager
import app.monitoring.Result
import app.premarket.adapter.MarketIndex
import app.premarket.usecase.LoadPreMarketDataUseCase
import kotlinx.coroutines.launch
import premarket2.PreMarketDataModel
import premarket2.PreMarketState
import premarket2.PreMarketStateEmpty
import premarket2.PreMarketStateLoaded
import premarket2.PreMarketStateLoading
import premarket2.PremarketItemQuoteModel

class PreMarketViewModel(
    private val loadPreMarketDataUseCase: LoadPreMarketDataUseCase,
    private val socketSubscriber: LiveSubscriptionManager,
    private val footerBannerManager: FooterBannerManager,
) : ViewModel() {

    val preMarketState = MutableLiveData<PreMarketState>()

    /**
     * State is set to Loaded before subscribing, so the list shows even if live quotes never
     * arrive. Items that are not quote models, or that have no data or pair id, are dropped by
     * mapNotNull.
     */
    private fun processData(data: PreMarketDataModel) {
        preMarketState.value = PreMarketStateLoaded(data)
        if (data.isPremarketOpen) {
            val pairsIds =
                data.data.mapNotNull {
                    (it as? PremarketItemQuoteModel)?.data?.pairId
                }
            socketSubscriber.subscribeToQuotes(pairsIds)
        }
    }

    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath(UrlPathBuilder("/").add("Pre-Market").toString())
        builder.setMmt(Screen2.QUOTES.code)
    }

    fun loadData(
        premarketIndex: MarketIndex,
    ) {
        viewModelScope.launch {
            // Writing value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            preMarketState.value = PreMarketStateLoading
            val result = loadPreMarketDataUseCase.execute(premarketIndex)
            when (result) {
                is Result.Success -> processData(result.value)
                is Result.Failure -> {
                    preMarketState.value = PreMarketStateEmpty
                }
            }
        }
    }

    fun refreshFooterBanner() {
        footerBannerManager.refreshBanner(
            "pre_market",
            ::configureBanner
        )
    }
}
