/*
 * Gives a delay value: random in 200..1000 inclusive for Italian, otherwise a fixed 500.
 */
package app.ads.targeting

import app.edition2.Language
import app.edition2.LanguageSettings

class RandomDelayProvider(
        private val languageManager: LanguageSettings,
) {
    val randomDelay: Int
        get() = if (languageManager.getLangId() == Language.ITALIAN.langId) (200..1000).random()
        else 500
}
