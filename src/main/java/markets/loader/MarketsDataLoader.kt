/*
 * Chooses a quotes request for a screen id by mapping the id to a ScreenType and handing it to one
 * of four injected requests. All four return the same Result of StockQuotesData, so callers never
 * need to know which request served them.
 */
package markets.loader

import app.monitoring.Result
import com.quaterex.investing.data.enums.ScreenType
import quotes.requests.CountryQuotesRequest
import quotes.requests.ScreenQuotesRequest
import quotes.requests.SettingsCountryQuotesRequest
import quotes.requests.StructuredCountryQuotesRequest
import screen.model.StockQuotesData

class MarketsDataLoader(
    private val loadMarketStocksUseCase: StructuredCountryQuotesRequest,
    private val loadMarketETFsUseCase: CountryQuotesRequest,
    private val loadMarketFundsUseCase: SettingsCountryQuotesRequest,
    private val loadMarketOthersUseCase: ScreenQuotesRequest
) {

    /**
     * Ids that map to none of the three market types go to the generic screen request only when
     * positive; zero or a negative id returns a Failure holding IllegalArgumentException, and no
     * request is made.
     */
    suspend fun loadByScreenId(screenId: Int): Result<StockQuotesData> {
        return when (ScreenType.getByScreenId(screenId)) {
            ScreenType.MARKETS_STOCKS -> loadMarketStocksUseCase.loadQuotes(screenId)
            ScreenType.MARKETS_ETFS -> loadMarketETFsUseCase.loadQuotes(screenId)
            ScreenType.MARKETS_FUNDS -> loadMarketFundsUseCase.loadQuotes(screenId)
            else -> if (screenId > 0) loadMarketOthersUseCase.loadQuotes(screenId)
            else Result.Failure(IllegalArgumentException("Invalid screenId"))
        }
    }
}
