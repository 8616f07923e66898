/*
 * Adds a lang_ID query parameter from LanguageSettings unless the caller already set one.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.ParamsProcessor
import app.edition2.Language
import app.edition2.LanguageSettings

class LangIdQueryParamModifier(
    val languageManager: LanguageSettings
) : ParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        var extendedParams = map
        // An existing lang_ID is never overridden. When the current language is DEFINES, the
        // English id is sent together with defines_only=1; otherwise only the current id is added.
        if (!extendedParams.containsKey(LANG_ID)) {
            extendedParams = if (languageManager.getLangId() == Language.DEFINES.langId) {
                extendedParams + Pair(LANG_ID, Language.ENGLISH.langId.toString()) + Pair(DEFINES_ONLY, "1")
            } else {
                extendedParams + Pair(LANG_ID, languageManager.getLangId().toString())
            }
        }
        return extendedParams
    }

    companion object {

        private const val DEFINES_ONLY = "defines_only"
        private const val LANG_ID = "lang_ID"
    }
}
