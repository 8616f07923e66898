/*
 * Builds the query map for the market stocks quotes list and passes it straight to the repository,
 * whose Result is returned unchanged.
 */
package markets.loader

import app.monitoring.Result
import com.quaterex.investing.data.enums.ScreenType
import quotes.list.QuotesListRepository
import quotes.list.StockListType
import screen.model.StockQuotesListDataResponse

class QuotesListDataSource(
    private val quotesListRepository: QuotesListRepository
) {
    /**
     * A new map is built on every call, so one fetch never sees keys left over from another.
     */
    private fun buildParams(countryId: Int, headerType: StockListType?): HashMap<String, String> {
        val quotesListParams = hashMapOf<String, String>()

        quotesListParams["v2"] = "1"
        // The screen id is always the stocks screen, whatever country or section is asked for.
        quotesListParams["screen_ID"] = ScreenType.MARKETS_STOCKS.screenId.toString()

        // -1 means no country filter
        if (countryId != -1) {
            quotesListParams["countryID"] = countryId.toString()
        }
        // A null headerType leaves the section key out, so no section filter is sent.
        headerType?.let {
            quotesListParams["section"] = it.getQueryValue()
        }

        return quotesListParams
    }

    suspend fun fetchQuotesList(countryId: Int, headerType: StockListType?): Result<StockQuotesListDataResponse> {
        return quotesListRepository.getQuotes(buildParams(countryId, headerType))
    }
}
