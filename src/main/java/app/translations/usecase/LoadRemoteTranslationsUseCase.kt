/*
 * Syncs an edition's stored translations with the server. It compares the saved version with the
 * server's version and, when the server may be newer, fetches translations past the saved version.
 * It then maps and saves them and records the server version. A failure to read the server version
 * becomes -1 rather than an error.
 */
package app.translations.usecase

import com.quaterex.investing.services.translations.data.response.TranslationResponse
import com.quaterex.investing.services.translations.data.response.TranslationVersionResponse
import translations.mapper.TranslationMapper
import app.monitoring.Result
import translations2.TranslationVersionRepository
import translations2.TranslationsRepository

class LoadRemoteTranslationsUseCase(
    private val translationsRepository: TranslationsRepository,
    private val translationVersionRepository: TranslationVersionRepository,
    private val translationResponseMapper: TranslationMapper
) {

    private suspend fun getServerVersion(editionId: Int): Long {
        val result = translationVersionRepository.getServerVersion(editionId)
        val version: TranslationVersionResponse? = if (result is Result.Success) result.value else null

        // A failed or empty lookup gives -1, which never falls in 1..savedVersion, so execute
        // still fetches.
        return version?.version ?: -1
    }

    private suspend fun saveTranslations(translationsResponse: List<TranslationResponse>, editionId: Int) {
        val translations = translationResponseMapper.mapTranslations(translationsResponse, editionId)

        translationsRepository.saveTranslations(translations)
    }

    suspend fun execute(editionId: Int): Result<Unit> {
        val savedVersion: Long = translationVersionRepository.getSavedVersion(editionId)
        val serverVersion: Long = getServerVersion(editionId)

        // Nothing to load when the server version is not newer than the saved one
        if (serverVersion in 1..savedVersion) {
            return Result.Success(Unit)
        } else {
            // Example: saved 5 and server 5 returns early, while saved 5 with server 7 or -1
            // fetches from version 5.
            return when (val result = translationsRepository.getServerTranslations(editionId, savedVersion)) {
                is Result.Success -> {
                    saveTranslations(result.value, editionId)
                    // An unknown server version is not stored, so the saved version stays the same
                    // and the next run fetches again.
                    if (serverVersion > 0) translationVersionRepository.saveVersion(editionId, serverVersion)
                    Result.Success(Unit)
                }
                is Result.Failure -> Result.Failure(result.error)
            }
        }
    }
}
