/*
 * Builds a new MarketsScreenAnalytics on each call from the shared path provider, language
 * settings and resource source, and returns that object's parameters map. Nothing is kept between
 * calls, so every screenId and countryId pair gets its own fresh instance.
 */
package app.screens.markets

import app.edition2.LanguageSettings
import app.screens2.ScreenPathProvider
import common.experiments.StringResourceSource
import kotlinx.collections.immutable.ImmutableMap

internal class MarketsScreenParametersBuilder(private val screenNameBuilderProvider: ScreenPathProvider,
                                              private val languageManager: LanguageSettings,
                                              private val metaDataApi: StringResourceSource) {

    fun buildParameters(screenId: Int, countryId: Int?): ImmutableMap<String, String> {
        return MarketsScreenAnalytics(screenId, countryId, screenNameBuilderProvider, languageManager, metaDataApi).parameters
    }
}
