/*
 * Fetches slider configuration for an insight type, using its serverConfigName as the set name and
 * the language id from LanguageSettings, wrapped by request.
 */
package app.taltetor

import api.network.request.request
import app.edition2.LanguageSettings
import app.insights3.InsightType

class TalteTorConfigRepository(
    private val talteTorApi: TalteTorApi,
    private val languageManager: LanguageSettings,
) {
    suspend fun getTalteTorConfig(insightType: InsightType) = request {
        talteTorApi.fetchTalteTorConfig(
            sliderSetName = insightType.serverConfigName,
            langId = languageManager.getLangId(),
        )
    }
}
