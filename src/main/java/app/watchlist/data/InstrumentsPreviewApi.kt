/*
 * Declares a suspending Retrofit GET to the screen endpoint that returns nullable instrument data
 * for the requested pair IDs.
 */
package app.watchlist.data

import portfolio.response.InstrumentsDataListType
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentsPreviewApi {
    /**
     * Only pairsIds has no default, so callers must pass it; the other defaults are still sent,
     * e.g. screen_ID=22.
     */
    @GET("/get_screen.php")
    suspend fun getInstrumentsPreview(
        @Query("screen_ID") screenId: Int = 22,
        @Query("include_pair_attr") includePairAttr: Boolean = true,
        @Query("additionalTimeframes") additionalTimeframes: Boolean = false,
        @Query("pairs_IDs") pairsIds: String
    ): InstrumentsDataListType?
}
