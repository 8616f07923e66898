/*
 * Builds the https instrument URLs that InstrumentDeepLinkHandler parses back, putting
 * screen=instrument, instrument_id and the tab's segment key into the query.
 */
package deeplink9

import android.net.Uri
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab

class InstrumentUrlBuilder : InstrumentDeepLinkBuilder {

    override fun buildTabUrl(
        instrumentId: Long,
        tab: InstrumentTab,
    ): String =
        Uri.Builder()
            .scheme("https")
            .authority("www.finance.example")
            .appendPath("apps")
            .appendQueryParameter("screen", "instrument")
            .appendQueryParameter("instrument_id", instrumentId.toString())
            .appendQueryParameter("segment", tab.deepLinkSegmentKey)
            .build()
            .toString()

    /**
     * Looks up the tab by screenId, and the first match wins. A screenId that matches no tab
     * yields null rather than a URL.
     */
    override fun getScreenDeepLink(
        instrumentId: Long,
        screenId: Int,
    ): String? = InstrumentTab.entries
        .firstOrNull { it.screenId == screenId }
        ?.let { buildTabUrl(instrumentId, it) }
}
