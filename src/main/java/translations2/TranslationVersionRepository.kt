/*
 * Tracks a translation version per language id. The saved version lives in AppPreferences under a
 * key made of a fixed prefix plus the id. The server version comes from TranslationApi, wrapped in
 * a Result.
 */
package translations2

import api.network.request.request
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import com.quaterex.investing.services.translations.data.response.TranslationVersionResponse

class TranslationVersionRepository internal constructor(
    private val prefsManager: AppPreferences,
    private val translationsApi: TranslationApi,
) {

    /**
     * Returns -1 when nothing is saved; for example, edition 7 reads the key
     * last_translations_version_7.
     */
    fun getSavedVersion(editionId: Int): Long {
        return prefsManager.getLong(TRANSLATIONS_VERSION_KEY + editionId, -1)
    }

    suspend fun getServerVersion(editionId: Int): Result<TranslationVersionResponse> {
        return request {
            // An empty list fails the request; the caller treats that like a missing version.
            translationsApi.getTranslationsVersion(editionId).first()
        }
    }

    /**
     * Overwrites any earlier value under the same edition key.
     */
    fun saveVersion(editionId: Int, version: Long) {
        prefsManager.putLong(TRANSLATIONS_VERSION_KEY + editionId, version)
    }

    companion object {
        private const val TRANSLATIONS_VERSION_KEY = "last_translations_version_"
    }
}
