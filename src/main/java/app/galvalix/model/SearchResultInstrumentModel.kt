/*
 * Holds the display fields of one instrument in the symbol search results.
 */
package app.galvalix.model

data class SearchResultInstrumentModel(
    val instrumentId: Long,
    val instrumentShortName: String,
    val instrumentName: String,
    val instrumentTypeText: String,
    val flagResource: Int
)
