/*
 * Declares a Retrofit suspend GET call that loads preview data for instrument pairs identified by
 * IDs.
 */
package app.obvedex.data

import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentsPreviewApi {
    /**
     * Only pairsIds has no default; the repository fills it with comma-joined IDs, e.g. "5,7".
     */
    @GET("/get_screen.php")
    suspend fun getInstrumentsPreview(
        @Query("screen_ID") screenId: Int = 22,
        @Query("include_pair_attr") includePairAttr: Boolean = true,
        @Query("additionalTimeframes") additionalTimeframes: Boolean = false,
        @Query("pairs_IDs") pairsIds: String,
    ): InstrumentsPreviewBaseResponse
}
