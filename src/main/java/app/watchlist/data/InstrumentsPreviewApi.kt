package app.watchlist.data

import portfolio.response.InstrumentsDataListType
import u10.f_2
import u10.t_2

/**
 * Callers must supply pairsIds; every other query value has a default, and a null result is
 * possible.
 */
interface InstrumentsPreviewApi {
    @f_2("/get_screen.php")
    suspend fun getInstrumentsPreview(
        @t_2("screen_ID") screenId: Int = 22,
        @t_2("include_pair_attr") includePairAttr: Boolean = true,
        @t_2("additionalTimeframes") additionalTimeframes: Boolean = false,
        @t_2("pairs_IDs") pairsIds: String
    ): InstrumentsDataListType?
}
