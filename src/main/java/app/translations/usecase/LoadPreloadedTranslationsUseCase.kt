/*
 * Copies an edition's bundled translations and their version from TranslationLoader into the
 * repositories, mapping the raw response with TranslationMapper before saving. execute reports
 * Failure when the loader returns no translations for the edition, while edition 888 skips the
 * loader and goes through initDefines instead.
 */
package app.translations.usecase

import app.monitoring.Result
import app.translations.TranslationLoader
import translations.mapper.TranslationMapper
import translations2.TranslationVersionRepository
import translations2.TranslationsRepository

class LoadPreloadedTranslationsUseCase(
    private val preloadedTranslationsProvider: TranslationLoader,
    private val translationsRepository: TranslationsRepository,
    private val translationResponseMapper: TranslationMapper,
    private val translationVersionRepository: TranslationVersionRepository
) {

    /**
     * Saves version -1 for edition 888 and an empty translation list, then returns success without
     * reading anything from the loader.
     */
    private suspend fun initDefines(): Result<Unit> {
        translationVersionRepository.saveVersion(888, -1)
        translationsRepository.saveTranslations(listOf())
        return Result.Success(Unit)
    }

    suspend fun execute(editionId: Int): Result<Unit> {

        if (editionId == 888) return initDefines()

        // load translations for current edition.
        val preloadEditionVersion = preloadedTranslationsProvider.getEditionVersion(editionId)
        val preloadTranslationResponse = preloadedTranslationsProvider.getTranslations(editionId)

        // handle error if the translations is not exists for current edition.
        preloadTranslationResponse?.let {
            // The edition's version is written first; the response is then mapped for this edition
            // and the mapped list saved.
            preloadEditionVersion.let { savedVersion ->
                translationVersionRepository.saveVersion(editionId, savedVersion)
                translationResponseMapper.mapTranslations(it, editionId).also {
                    translationsRepository.saveTranslations(it)
                }
            }
            // Success is reached only for a non-null loader response; a null response falls
            // through the elvis to Failure.
            return Result.Success(Unit)
        } ?: return Result.Failure(Exception("failed to load preloaded translations"))
    }

}
