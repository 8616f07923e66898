/*
 * Retrofit endpoints for one language id: one fetches translation entries and the other fetches
 * the server's translation version. Both are suspend calls that return lists.
 */
package translations2

import com.quaterex.investing.services.translations.data.response.TranslationResponse
import com.quaterex.investing.services.translations.data.response.TranslationVersionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationApi {
    /**
     * downloaded_version carries the caller's saved version; by default the mobile_app file is
     * requested with its prefix stripped.
     */
    @GET("translation/v1/translations")
    suspend fun getTranslations(
        @Query("lang_id") editionId: Int,
        @Query("downloaded_version") lastVersion: Long,
        @Query("lang_file") langFile: String = "mobile_app",
        @Query("strip_lang_file_prefix") removePrefix: Boolean = true
    ): List<TranslationResponse>

    /**
     * Returns a list; TranslationVersionRepository reads only its first item.
     */
    @GET("translation/v1/translations/version")
    suspend fun getTranslationsVersion(
        @Query("lang_id") editionId: Int,
        @Query("lang_file") langFile: String = "mobile_app"
    ): List<TranslationVersionResponse>
}
