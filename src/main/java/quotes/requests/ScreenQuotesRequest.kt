package quotes.requests

import quotes.list.QuotesListRepository

/**
 * Request for loading markets quotes for a screen.
 * No country id is applied.
 * */
class ScreenQuotesRequest(
    private val quotesListRepository: QuotesListRepository,
) {

    /**
     * Only v2 and screen_ID are sent, so CountryPrefs never affects this request.
     */
    private fun buildParams(screenId: Int) = hashMapOf(
        "v2" to "1",
        "screen_ID" to screenId.toString()
    )

    suspend fun loadQuotes(screenId: Int) = quotesListRepository.getMarketsQuotes(buildParams(screenId))
}
