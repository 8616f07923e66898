/*
 * Supplies the analytics and ad screen parameters for an instrument's technical tab, combining the
 * constructor values with a fixed second navigation level and fixed custom identifiers.
 */
package app.instrument.technical

import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import app.instrument4.InstrumentTab
import mapper.getExchangeName

class TechnicalAdParams(
    private val instrumentID: Long,
    private val screenPath: String?,
    private val firstNavigationLevel: String?,
    private val lazyLoadingDistance: Int?,
) : ScreenAnalyticsParams() {

    override fun getScreenKey(): String = "instrument_technical|instrument:$instrumentID"

    override fun getScreenPath(): String = screenPath ?: ""

    override fun getFirstNavigationLevel(): String? = firstNavigationLevel

    override fun getInstrumentPairId(): Long = instrumentID

    override fun getSecondNavigationLevel(): String? = InstrumentTab.TECHNICAL.getExchangeName()

    /**
     * String templating turns lazyLoadingDistance 3 into "3", and a null value into the text
     * "null".
     */
    override fun getCustomParameters(): Map<String, String> = mapOf(
        "MMT_ID" to "5",
        "Screen_ID" to "25",
        "lazy_loading_distance" to "$lazyLoadingDistance",
    )
}
