/*
 * Declares a Retrofit GET to tp.php whose arguments map to query parameters; Retrofit leaves out
 * any query parameter whose value is null, so null report fields are not added to the URL.
 */
package splash.tpreport

import retrofit2.http.GET
import retrofit2.http.Query

interface TpReportApi {
    @GET("tp.php")
    suspend fun getTpReport(
        @Query("lang_ID") langId: Int?,
        @Query("skinID") skinID: Int?,
        @Query("id") ids: Long?,
        @Query("type") type: String?,
        @Query("context") context: String?,
        @Query("pseudo_user_id") pseudoUserId: String?,
        @Query("session_id") sessionId: String?,
        @Query("isalert") isAlert: Int?,
        @Query("ispush") isPush: Int?,
        @Query("screen_ID") screenId: Int?,
        @Query("pair_ID") pairId: Long?,
        @Query("defines_only") definesOnly: Int?,
        @Query("time_utc_offset") timeUtcOffset: Int?,
    )
}
