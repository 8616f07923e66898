/*
 * Parses instrument deep links and routes them to welreLor. A URI is supported only when its
 * screen parameter is "instrument" and instrument_id parses as a Long. When NEW_INSTRUMENT_ENABLED
 * is on, the whole URI is passed on. Otherwise the action and the optional segment choose between
 * openInstrumentAction and openInstrument.
 */
package deeplink9

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import instrument.navigation3.InstrumentNavigator
import instrument.navigation3.InstrumentTab
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class InstrumentDeepLinkHandler(
    private val welreLor: InstrumentNavigator,
    private val remoteConfigRepository: SettingValueReader,
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        // The id is parsed again here, so handle returns silently on a missing or non-numeric id
        // even when supports was never called.
        val instrumentId = parseInstrumentId(uri) ?: return
        if (remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_INSTRUMENT_ENABLED)) {
            welreLor.openInstrumentDeepLink(instrumentId, uri)
        } else {
            val action = uri.getQueryParameter("action")
            val segment = parseSegment(uri)
            if (segment == null) {
                welreLor.openInstrumentAction(instrumentId, action)
            } else {
                welreLor.openInstrument(
                    instrumentId,
                    segment,
                    action,
                )
            }
        }
    }

    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "instrument" && parseInstrumentId(uri) != null

    private fun parseInstrumentId(uri: Uri): Long? =
        uri.getQueryParameter("instrument_id")?.toLongOrNull()

    private fun parseSegment(uri: Uri): Int? {
        val key = uri.getQueryParameter("segment") ?: return null
        // An unknown segment key gives null, which falls back to openInstrumentAction just as a
        // missing segment does.
        return InstrumentTab.entries.find { it.deepLinkSegmentKey == key }?.screenId
    }

    companion object
}
