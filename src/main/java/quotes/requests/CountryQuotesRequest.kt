/*
 * Builds the query parameters for loading a screen's market quotes. countryID comes from countryId
 * and is left out when that value is -1. The setting is read on every loadQuotes call.
 */
package quotes.requests

import app.core.CountryPrefs
import quotes.list.QuotesListRepository

class CountryQuotesRequest(
    private val quotesListRepository: QuotesListRepository,
    private val marketsSettings: CountryPrefs
) {

    private fun buildParams(screenId: Int) = hashMapOf(
        "v2" to "1",
        "screen_ID" to screenId.toString()
    ).apply {
        val countryId = marketsSettings.countryId
        if (countryId != -1) put("countryID", countryId.toString())
    }

    suspend fun loadQuotes(screenId: Int) = quotesListRepository.getMarketsQuotes(buildParams(screenId))

}
