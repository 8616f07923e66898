/*
 * Reads and writes translations for one language id. Local rows go through TranslationDao, and
 * server entries come from TranslationApi wrapped in a Result.
 */
package translations2

import api.network.request.request
import app.dao.TranslationDao
import app.database.entity.TranslationItem
import app.monitoring.Result
import com.quaterex.investing.services.translations.data.response.TranslationResponse

class TranslationsRepository(
    private val translationsApi: TranslationApi,
    private val translationsDao: TranslationDao
) {
    suspend fun getLocalTranslations(editionId: Int): List<TranslationItem> {
        return translationsDao.getTranslations(editionId)
    }

    /**
     * version is sent as downloaded_version; the file and prefix options keep TranslationApi's
     * defaults.
     */
    suspend fun getServerTranslations(editionId: Int, version: Long): Result<List<TranslationResponse>> {
        return request {
            translationsApi.getTranslations(editionId, version)
        }
    }

    /**
     * Takes TranslationItem entities, so server responses must be mapped to them before saving.
     */
    suspend fun saveTranslations(translations: List<TranslationItem>) {
        return translationsDao.insertTranslations(translations)
    }
}
