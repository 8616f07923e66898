/*
 * Adds X-Accept-Language with the current locale as a BCP 47 tag, so Locale("en", "US") becomes
 * "en-US", replacing any existing value.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor
import app.edition2.LanguageSettings

class LanguageHeaderModifier(
    private val languageManager: LanguageSettings
) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        return map + Pair(HEADER_ACCEPT_LANGUAGE, languageManager.getLocale().toLanguageTag())
    }

    companion object {

        private const val HEADER_ACCEPT_LANGUAGE = "X-Accept-Language"
    }
}
