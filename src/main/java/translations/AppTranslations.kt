package translations

import android.content.Context
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.translations.usecase.InitTranslationsUseCase
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import androidx.annotation.Keep
import translations2.TranslationsRepository

class AppTranslations(
    private val initTranslationsUseCase: InitTranslationsUseCase,
    private val translationsRepository: TranslationsRepository,
    private val languageManager: LanguageSettings,
    private val context: Context,
    private val coroutineContextProvider: CoroutineDispatchers
) : Translations, TranslationsLoader {

    private val translations: MutableMap<String, String> = mutableMapOf()

    override suspend fun load(): Result<Unit> {
        // The use case result is only passed back; local translations are read and applied even
        // when it failed.
        val result = initTranslationsUseCase.execute()
        val entities = translationsRepository.getLocalTranslations(languageManager.getLangId())
        // Clearing first drops keys absent from the new language, and lookups during the refill
        // see a partial map.
        translations.clear()
        entities.forEach { translation ->
            translations[translation.define] = translation.value
        }
        return result
    }

    override fun get(key: String) = translations[key] ?: "*$key*"

    override fun getOrDefault(key: String, defaultValue: String) = translations[key] ?: defaultValue

    /**
     * The resource string is used as the translation key, not as the text shown.
     */
    @Keep
    override fun getByResId(resId: Int) = context.getString(resId).let { translations[it] ?: "*$it*" }

    override fun loadAsync() {
        // The Result of load is discarded here.
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher) { load() }
    }
}
