/*
 * Supplies ad analytics parameters for an instrument screen, deriving every value from the
 * instrument data and the screen id passed in. The navigation levels come from the instrument type
 * and from the InstrumentTab whose screenId matches, and the screen key and custom parameters
 * combine both inputs.
 */
package instrument.analytics

import android.net.Uri
import app.analytics15.ScreenSection
import app.instrument4.InstrumentTab
import app.instrument8.InstrumentData as InstrumentData2
import app.instrument8.InstrumentType
import app.screens2.ScreenNames
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import java.util.Locale

class InstrumentAdParams(
    private val instrumentDataModel: InstrumentData2,
    private val screenId: Int
) : ScreenAnalyticsParams() {

    /**
     * Keeps only the path part of aiUrl; a URL with no path gives an empty string.
     */
    override fun getScreenPath(): String = Uri.parse(instrumentDataModel.aiUrl).path ?: ""

    override fun getFirstNavigationLevel() = when (instrumentDataModel.instrumentType) {
        InstrumentType.Stock -> "stocks"
        InstrumentType.Fund -> "funds"
        InstrumentType.ETF -> "etfs"
        // Bond and Futures share the bonds level, and any type not listed here gives null.
        InstrumentType.Bond,
        InstrumentType.Futures -> "bonds"
        InstrumentType.Crypto -> "cryptocurrency"
        InstrumentType.Index -> "indices"
        InstrumentType.Commodity -> "commodities"
        InstrumentType.Currency -> "currencies"
        InstrumentType.IndexFutures -> "indices-futures"
        else -> null
    }

    /**
     * Null when no tab has this screenId or ScreenSection gives no section for the tab.
     */
    override fun getSecondNavigationLevel() =
        InstrumentTab.values().find { it.screenId == screenId }
            ?.let { ScreenSection.fromTab(it)?.value }

    /**
     * Joins the screen name and the instrument id as name|instrument:id.
     */
    override fun getScreenKey(): String = "${ScreenNames.getName(screenId)}|instrument:${instrumentDataModel.instrumentId}"

    override fun getInstrumentPairId() = instrumentDataModel.instrumentId



    /**
     * Crypto_Instrument is yes only for Crypto, and instrument_type is lowercased with Locale.ROOT
     * so the device locale cannot change it.
     */
    override fun getCustomParameters(): Map<String, String> {
        val isCryptoInstrument = instrumentDataModel.instrumentType == InstrumentType.Crypto
        return mapOf(
            "MMT_ID" to "5",
            "Screen_ID" to screenId.toString(),
            "Section" to "Instrument",
            "SectionInstrument" to instrumentDataModel.nameBase,
            "SectionInstrument_Ticker" to instrumentDataModel.symbol,
            "Crypto_Instrument" to if (isCryptoInstrument) "yes" else "no",
            "ad_title" to instrumentDataModel.name,
            "instrument_type" to instrumentDataModel.instrumentType.serverName.lowercase(Locale.ROOT)
        )
    }

}
