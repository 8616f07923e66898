/*
 * Supplies the screen-analytics values for an instrument's overview tab by overriding the
 * ScreenAnalyticsParams getters. Each value is built on demand from the constructor's instrument,
 * its id, the section prefs and the lazy-loading distance.
 */
package app.instrument.overview2

import analysis.container.Screen2
import app.ads2.extractUriPath
import app.instrument4.InstrumentTab
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs
import instrument.holdings2.Instrument
import mapper.getExchangeName
import mapper.getSourceName

class OverviewScreenAnalytics(private val quoteComponent: Instrument, private val instrumentID: Long, private val dfpSectionHelper: DfpSectionsPrefs, private val distance: Int) : ScreenAnalyticsParams() {

    /**
     * Falls back to "0" when the name is null or empty, so SectionInstrument is never blank; a
     * null name gives "0".
     */
    private fun getSectionInstrument(quoteComponent: Instrument): String = if (quoteComponent.name.isNullOrEmpty()) "0" else quoteComponent.name!!

    override fun getCustomParameters(): Map<String, String> {
        val screen = Screen2.INSTRUMENTS

        // MMT_ID and the Section lookup both use the INSTRUMENTS screen code as a string, while
        // Screen_ID comes from the separate overview screen type.
        return mapOf(
            "MMT_ID" to screen.code.toString(),
            "Section" to dfpSectionHelper.getSectionValue(screen.code.toString()),
            "SectionInstrument" to getSectionInstrument(quoteComponent),
            "Screen_ID" to ScreenType.INSTRUMENTS_OVERVIEW.screenId.toString(),
            "lazy_loading_distance" to distance.toString()
        )
    }

    override fun getFirstNavigationLevel(): String? = quoteComponent.getSourceName()

    override fun getInstrumentPairId(): Long = instrumentID

    /**
     * With instrumentID 42 the key is "overview|instrument:42".
     */
    override fun getScreenKey() = "overview|instrument:$instrumentID"

    /**
     * Returns an empty string when no path can be extracted, so the result is never null.
     */
    override fun getScreenPath(): String = quoteComponent.extractUriPath() ?: ""

    override fun getSecondNavigationLevel(): String? = InstrumentTab.OVERVIEW.getExchangeName()
}
