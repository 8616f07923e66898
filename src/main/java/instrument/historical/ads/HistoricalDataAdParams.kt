/*
 * Supplies the ad-targeting and analytics values for the historical data screen. The custom map
 * combines fixed ids with the stored section value for "5", the instrument section and the
 * lazy-loading distance. A crypto flag is derived from the section value.
 */
package instrument.historical.ads

import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs
import app.instrument4.InstrumentTab
import mapper.getExchangeName
import java.util.Locale

class HistoricalDataAdParams(
    private val instrumentID: Long,
    private val screenPath: String?,
    private val firstNavigationLevel: String?,
    private val adDfpInstrumentSection: String?,
    private val lazyLoadingDistance: Int?,
    private val dfpSectionHelper: DfpSectionsPrefs
) : ScreenAnalyticsParams() {

    override fun getCustomParameters(): Map<String, String> {
            // The section value is fetched once and used both as "Section" and as the input for
            // "Crypto_Instrument", so the two stay consistent. A null lazyLoadingDistance turns
            // into the text "null".
            val sectionValue = dfpSectionHelper.getSectionValue("5")
            return mapOf(
                "MMT_ID" to "5",
                "Section" to sectionValue,
                "Screen_ID" to "63",
                "SectionInstrument" to normalizeSection(adDfpInstrumentSection),
                "lazy_loading_distance" to lazyLoadingDistance.toString(),
                "Crypto_Instrument" to cryptoFlag(sectionValue)
            )
        }

    /**
     * A null screen path is reported as an empty string, while a null first navigation level stays
     * null.
     */
    override fun getScreenPath(): String = screenPath ?: ""
    override fun getFirstNavigationLevel(): String? = firstNavigationLevel
    override fun getInstrumentPairId(): Long = instrumentID
    override fun getScreenKey(): String =
        "Historical data|instrument:$instrumentID"
    override fun getSecondNavigationLevel(): String? =
        InstrumentTab.HISTORICAL_DATA.getExchangeName()

    private fun cryptoFlag(dfpSection: String): String {
        return when {
            // The match ignores case, so "Crypto" yields "yes" and "0" passes through as "0"; any
            // other value yields "no".
            dfpSection.equals("crypto", ignoreCase = true) -> "Yes".lowercase(Locale.getDefault())
            dfpSection.equals("0", ignoreCase = true) -> "0"
            else -> "No".lowercase(Locale.getDefault())
        }
    }

    private fun normalizeSection(adDfpInstrumentSection: String?): String {
        // Both null and "" become "0", the same placeholder that cryptoFlag passes through.
        return if (adDfpInstrumentSection.isNullOrEmpty()) "0" else adDfpInstrumentSection
    }
}
