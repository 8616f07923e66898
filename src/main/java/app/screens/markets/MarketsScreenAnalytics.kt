/*
 * Supplies the analytics values for one Markets screen, chosen by an integer screenId and an
 * optional countryId, by overriding the hooks of ScreenAnalyticsParams. The same screenId drives
 * the fixed custom parameters, the first navigation level through InstrumentCategory codes, the
 * screen key from ScreenNames, and the section segment of the path. A country segment is added to
 * the path only when countryId is set, differs from the edition's country and has a name in the
 * resource source.
 */
package app.screens.markets

import app.edition2.LanguageSettings
import app.instrument4.InstrumentCategory
import app.screens2.ScreenNames
import app.screens2.ScreenPathProvider
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import common.experiments.StringResourceSource
import mapper.toInstrumentTypeFromCategory

internal class MarketsScreenAnalytics(private val screenId: Int,
                                      private val countryId: Int?,
                                      private val screenNameBuilderProvider: ScreenPathProvider,
                                      private val languageManager: LanguageSettings,
                                      private val metaDataApi: StringResourceSource) : ScreenAnalyticsParams() {

    override fun getCustomParameters(): Map<String, String> {
        return mapOf(
            "MMT_ID" to "1",
            "Screen_ID" to screenId.toString(),
            "Section" to "App_Markets"
        )
    }

    /**
     * Returns null when no InstrumentCategory code equals screenId, or when the matched category
     * maps to no instrument type.
     */
    override fun getFirstNavigationLevel(): String? {
        return InstrumentCategory.entries
                .find { it.code == screenId }
                ?.let { it.toInstrumentTypeFromCategory()?.code }
    }

    override fun getScreenKey(): String {
        return ScreenNames.getName(screenId)
    }

    /**
     * For example, with screenId 5 and countryId null, only currencies is added after the
     * builder's setup. With a foreign countryId that has a name, that name follows as a second
     * segment.
     */
    override fun getScreenPath(): String {
        return screenNameBuilderProvider.getBuilder().apply {
            endPath("/")
            add(getSectionName())
            // The country segment is left out when it is the edition's own country
            countryId
                ?.let { countryId ->
                    if (countryId == languageManager.getLanguage().countryId) {
                        // Returning null here ends the chain, so no country segment is added.
                        null
                    } else {
                        // A country id with no string in the resource source is dropped the same
                        // way, leaving only the section segment.
                        countryId
                    }
                }?.let { countryID ->
                    metaDataApi.findCountryString(countryID)?.let { add(it) }
                }
        }.toString()
    }

    /**
     * Unlisted ids give unknown; 29 yields a two-level section, indices/indices futures.
     */
    private fun getSectionName(): String {
        return when (screenId) {
            999 -> "popular"
            1 -> "indices"
            29 -> "indices/indices futures"
            3 -> "equities"
            31 -> "etfs"
            4 -> "commodities"
            5 -> "currencies"
            82 -> "crypto"
            6 -> "rates bonds"
            123 -> "funds"
            else -> "unknown"
        }
    }
}
