/*
 * Stores and resolves the user's edition. The id lives in preferences and is seeded from
 * DefaultEditionProvider on first read. The Language, locale and right-to-left checks all derive
 * from that stored id.
 */
package app.edition

import app.edition2.Language
import app.edition2.LanguageSettings
import app.preferences.storage.AppPreferences
import java.util.Locale

class LanguageManager(
    private val prefsManager: AppPreferences,
    private val defaultEditionProvider: DefaultEditionProvider
) : LanguageSettings {

    override fun getLanguage(): Language =
        findSavedEdition() ?: defaultEditionProvider.resolveDefault()

    private fun findSavedEdition(): Language? =
        Language.entries.firstOrNull { it.langId == getLangId() }

    override fun getLangId(): Int {
        // -1 means nothing is stored yet. The resolved default is written back, so later reads
        // return the same id even if the device locale changes.
        var langId = prefsManager.getInt("pref_langauge_id", -1)
        if (langId == -1) {
            langId = defaultEditionProvider.resolveDefault().langId
            prefsManager.putInt("pref_langauge_id", langId)
        }
        return langId
    }

    override fun getLocale(): Locale =
        findSavedEdition()?.let { Locale(it.languageLocale, it.countryLocale) } ?: Locale.ENGLISH

    override fun isTrackingEnabled(): Boolean = getLangId() == Language.CHINESE.langId

    override fun isRtlEdition(): Boolean =
        getLanguage().langIso == Language.ARABIC.langIso
                || getLanguage().langIso == Language.HEBREW.langIso

    override fun isRtlLayout(): Boolean =
        prefsManager.getString("numericFormat", "us")?.contains("eu") == true
}
