/*
 * Exposes the overview screen as an event callback that composes it with the given instrument id,
 * pro flag and package id.
 */
package instrument.overview2

import androidx.compose.runtime.Composable
import app.event.EventCallback
import app.norvario.ui2.OverviewScreen

class OverviewBlockRenderer : EventCallback {

    @Composable
    @Suppress("FunctionName", "ktlint:standard:function-naming")
    override fun onEvent(instrumentId: Long, isPro: Boolean, pkgId: String?) {
        OverviewScreen(instrumentId, isPro, pkgId)
    }
}
