/*
 * Picks the starting edition when none is saved. A Chinese-version build forces Chinese. Otherwise
 * the device locale is matched against the Language entries on language and country together, then
 * on language alone. English is the last fallback.
 */
package app.edition

import app.core.AppSettings
import app.edition2.Language
import java.util.Locale

class DefaultEditionProvider(private val appSettings: AppSettings) {

    fun resolveDefault(): Language {
        if (appSettings.isChineseVersion()) {
            return Language.CHINESE
        }
        val deviceCountry = Locale.getDefault().country
        // Only the language code is lowercased; the country is compared exactly as the locale
        // reports it.
        val deviceLanguage = Locale.getDefault().language.lowercase()
        return Language.entries
            .firstOrNull { it.countryLocale == deviceCountry && it.languageLocale == deviceLanguage }
            ?: editionForLocale(deviceLanguage, deviceCountry)
    }

    private fun editionForLocale(languageCode: String, country: String): Language {
        return when (languageCode) {
            Language.ENGLISH.langIso -> Language.ENGLISH
            Language.SPANISH.langIso -> Language.SPANISH
            Language.INDONESIAN.langIso, "in" -> Language.INDONESIAN
            // A Portuguese language code with any country other than Portugal's yields the
            // Brazilian edition.
            Language.PORTUGUESE_PORTUGAL.langIso ->
                if (country == Language.PORTUGUESE_PORTUGAL.countryLocale) Language.PORTUGUESE_PORTUGAL
                else Language.PORTUGUESE_BRAZIL
            Language.HEBREW.langIso, "iw" -> Language.HEBREW
            else -> Language.ENGLISH
        }
    }
}
