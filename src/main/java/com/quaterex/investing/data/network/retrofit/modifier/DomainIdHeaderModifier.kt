/*
 * Sets the domain-id header to the current language id from LanguageSettings. It works on a
 * mutable copy, so the caller's map stays unchanged, and it overwrites any existing domain-id.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.network.interceptors.RequestParamsProcessor
import app.edition2.LanguageSettings

class DomainIdHeaderModifier(
    private val languageManager: LanguageSettings
) : RequestParamsProcessor {

    override fun process(map: Map<String, String>): Map<String, String> {
        val extendedParams = map.toMutableMap()
        extendedParams[DOMAIN_ID_HEADER] = languageManager.getLangId().toString()

        return extendedParams
    }

    companion object {

        private const val DOMAIN_ID_HEADER = "domain-id"
    }
}
