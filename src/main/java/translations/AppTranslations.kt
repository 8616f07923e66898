/*
 * Keeps the current language's translations in memory and serves lookups by key or by resource id.
 * load runs the initialization use case, reads the local translations for the current language id
 * and replaces the map contents. It then returns the use case's own result, and loadAsync launches
 * it on a single-thread dispatcher. A missing key comes back wrapped in asterisks unless the
 * caller passes a default.
 */
package translations

import android.content.Context
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.translations.usecase.InitTranslationsUseCase
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import androidx.annotation.Keep
import translations2.TranslationsRepository

class AppTranslations(
    private val initTranslationsUseCase: InitTranslationsUseCase,
    private val translationsRepository: TranslationsRepository,
    private val languageManager: LanguageSettings,
    private val context: Context,
    private val coroutineContextProvider: CoroutineDispatchers
) : Translations, TranslationsLoader {

    /**
     * The map is concurrent so that lookups from other threads can run while load updates it.
     */
    private val translations: MutableMap<String, String> = ConcurrentHashMap()

    override suspend fun load(): Result<Unit> {
        val result = initTranslationsUseCase.execute()
        // Local data is read whether or not initialization succeeded, so a failed init still loads
        // whatever is already stored.
        val entities = translationsRepository.getLocalTranslations(languageManager.getLangId())
        // New values are stored first, then keys absent from the new language are dropped.
        val loaded = entities.associate { translation -> translation.define to translation.value }
        translations.putAll(loaded)
        translations.keys.retainAll(loaded.keys)
        return result
    }

    override fun get(key: String) = translations[key] ?: "*$key*"

    override fun getOrDefault(key: String, defaultValue: String) = translations[key] ?: defaultValue

    @Keep
    override fun getByResId(resId: Int) = context.getString(resId).let { translations[it] ?: "*$it*" }

    override fun loadAsync() {
        // The Result from load is discarded, and callers get no signal of completion or failure.
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher) { load() }
    }
}
