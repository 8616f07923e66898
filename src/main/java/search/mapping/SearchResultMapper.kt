/*
 * Converts each VeltaLia.Instrument from a search response into a SearchResultInstrument and tags
 * every result with the caller's search type. Order and size are kept, so an empty response gives
 * an empty list.
 */
package search.mapping

import app.veltalia.VeltaLia
import app.search.SearchResultInstrument

class SearchResultMapper {

    fun mapResponse(
        response: List<VeltaLia.Instrument>,
        searchType: SearchResultInstrument.SearchType,
    ): List<SearchResultInstrument> {
        return response.map {
            SearchResultInstrument(
                it.instrumentId,
                it.instrumentShortName,
                it.instrumentName,
                it.instrumentTypeText,
                it.instrumentFlag,
                searchType,
            )
        }
    }
}
