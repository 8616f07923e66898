/*
 * Adds the skinID query parameter from the theme setting, replacing any skinID the caller already
 * set.
 */
package com.quaterex.investing.data.network.retrofit.modifier

import app.core.AppSettings
import app.network.interceptors.ParamsProcessor

class ThemeQueryParamModifier(
    val appSettings: AppSettings
) : ParamsProcessor {

    /**
     * skinID is "2" when isDarkTheme returns true, otherwise "1".
     */
    override fun process(map: Map<String, String>): Map<String, String> =
        map + ("skinID" to if (appSettings.isDarkTheme()) "2" else "1")
}
