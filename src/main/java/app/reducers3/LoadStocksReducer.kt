/*
 * Loads the stock screen's sections for a country and turns the outcome into a success or an error
 * state. The country comes from the action or, if the action has none, from
 * StockSectionCountryStore. The same id then goes to analytics, to the footer banner refresh and
 * to the load use case, in that order. A failure is classified into an ErrorState, and a success
 * becomes a SuccessState that also requests a socket subscription.
 */
package app.reducers3

import errors.ExceptionClassifier
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.markets3.MarketsAnalytics
import app.markets4.StockSectionCountryStore
import app.monitoring.Result
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import markets.stocks.usecase.LoadStockSectionsUseCase
import kotlin.reflect.KClass

/**
 * Handle data loading for markets screen
 */

internal class LoadStocksReducer(
    private val loadStockSectionsUseCase: LoadStockSectionsUseCase,
    private val countryIdRepository: StockSectionCountryStore,
    private val errorMapper: ExceptionClassifier,
    private val analytics: MarketsAnalytics,
    private val footerBannerManager: FooterBannerManager
) : Reducer<StockAction.ScreenLoad, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.ScreenLoad> = StockAction.ScreenLoad::class

    /**
     * Fills the banner builder with this screen's fixed path and ids.
     */
    private fun configureBanner(builder: FooterBannerData.Builder) {
        builder.setScreenPath("/equities/")
        builder.setMmt(1)
        builder.setScreenId(3)
    }

    override suspend fun process(
        action: StockAction.ScreenLoad,
        state: UiState
    ): Reducer.Result<UiState, StockAction, InstrumentAction> {

        // For example, ScreenLoad with countryId 5 loads country 5, and a null id uses the stored
        // one.
        val countryId = action.countryId ?: countryIdRepository.getCountryId()
        // When the screen already shows data, the action's markets section is dropped and null
        // goes to the use case.
        val marketsSection = if (state is UiState.SuccessState) {
            null
        } else action.marketsSection


        // Track
        analytics.trackStocksScreen(countryId)
        // The banner key includes the country, e.g. "markets_stocks|country:5", and the lambda
        // configures the builder it receives.
        footerBannerManager.refreshBanner("markets_stocks|country:$countryId") {
            configureBanner(this)
        }

        val result = loadStockSectionsUseCase.load(countryId, marketsSection)

        return when (result) {
            is Result.Failure -> {
                // The raw error is classified before it reaches ErrorState.
                val errorResult = errorMapper.classify(result.error)
                UiState.ErrorState(
                    errorResult
                ).toResult()
            }

            is Result.Success -> {
                // SubscribeToSocket is emitted only here, so a socket subscription follows only a
                // successful load.
                Reducer.Result(
                    UiState.SuccessState(
                        result.value,
                    ),
                    null,
                    InstrumentAction.SubscribeToSocket
                )
            }
        }

    }
}
