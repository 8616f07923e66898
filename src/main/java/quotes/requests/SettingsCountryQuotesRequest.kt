/*
 * Loads a screen's market quotes and adds countryID from selectedCountryId unless it is -1. The
 * setting is read again on every call, so a change applies to the next load.
 */
package quotes.requests

import app.core.CountryPrefs
import quotes.list.QuotesListRepository

class SettingsCountryQuotesRequest(
    private val quotesListRepository: QuotesListRepository,
    private val marketsSettings: CountryPrefs
) {

    private fun buildParams(screenId: Int) = hashMapOf(
        "v2" to "1",
        "screen_ID" to screenId.toString()
    ).apply {
        val countryId = marketsSettings.selectedCountryId
        if (countryId != -1) put("countryID", countryId.toString())
    }

    suspend fun loadQuotes(screenId: Int) = quotesListRepository.getMarketsQuotes(buildParams(screenId))
}
