/*
 * Opens an instrument either directly through welreLor or by building a deep link with the
 * deep-link builder and handing it to DeepLinkNavigator.
 */
package deeplink3

import app.deeplinks.DeepLinkNavigator
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab

class InstrumentNavigator(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
    private val welreLor: instrument.navigation3.InstrumentNavigator,
    private val deepLinkResolver: DeepLinkNavigator,
) {
    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

    /**
     * This path always targets the MARKETS tab, whatever tab the direct path would show.
     */
    fun openInstrumentDeepLink(instrumentId: Long) {
        deepLinkResolver.openDeepLink(deepLinkFactory.buildTabUrl(instrumentId, InstrumentTab.MARKETS))
    }
}
