package app.translations.usecase

import app.edition2.LanguageSettings
import app.monitoring.Result
import app.translations.TranslationLoader
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext
import translations2.TranslationVersionRepository
import translations2.TranslationsRepository

/**
 * Keeps stored translations if they are current, otherwise tries bundled assets, then falls back
 * to remote.
 */
class InitTranslationsUseCase(
    private val languageManager: LanguageSettings,
    private val loadRemoteTranslationsUseCase: LoadRemoteTranslationsUseCase,
    private val preloadedTranslationsProvider: TranslationLoader,
    private val translationsRepository: TranslationsRepository,
    private val translationVersionRepository: TranslationVersionRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadPreloadedTranslationsUseCase: LoadPreloadedTranslationsUseCase
) {

    /**
     * Runs on the IO dispatcher, so the blocking repository calls below stay off the main thread.
     */
    suspend fun execute() = withContext(coroutineContextProvider.io) {
        val oldEditionId = languageManager.getLangId()
        val fileVersion = preloadedTranslationsProvider.getEditionVersion(oldEditionId)

        val savedVersion = translationVersionRepository.getSavedVersion(oldEditionId)
        val existingTranslations = translationsRepository.getLocalTranslations(oldEditionId)
        // return success if translations found (db) and their version >= file version (asset/local confing)
        if (existingTranslations.isNotEmpty() && savedVersion >= fileVersion) return@withContext Result.Success(Unit)

        // Reached when nothing is stored or the stored version is older than the bundled one, for
        // example saved 3 and file 5.
        loadPreloadedTranslationsUseCase.execute(oldEditionId).let {
            // return if translations loaded successfully
            if (it !is Result.Failure) return@withContext Result.Success(Unit)
        }

        // try load init translations again from remote.
        loadRemoteTranslationsUseCase.execute(oldEditionId)
    }

}
