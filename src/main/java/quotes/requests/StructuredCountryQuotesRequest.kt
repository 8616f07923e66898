/*
 * Loads a screen's market quotes with the country taken from defaultCountryId, read fresh on every
 * loadQuotes call.
 */
package quotes.requests

import app.core.CountryPrefs
import quotes.list.QuotesListRepository

/**
 * Request parameters:
 * - countryID, when one is set
 * - section=ALL
 * - structured=1
 * */
class StructuredCountryQuotesRequest(
    private val quotesListRepository: QuotesListRepository,
    private val marketsSettings: CountryPrefs
) {

    private fun buildParams(screenId: Int) = hashMapOf(
        "v2" to "1",
        "screen_ID" to screenId.toString()
    ).apply {
        val countryId = marketsSettings.defaultCountryId
        // A value of -1 leaves countryID out. For example, a value of 5 sends countryID=5
        // alongside section and structured.
        if (countryId != -1) put("countryID", countryId.toString())

        put("section", "ALL")
        put("structured", "1")
    }

    suspend fun loadQuotes(screenId: Int) = quotesListRepository.getMarketsQuotes(buildParams(screenId))
}
