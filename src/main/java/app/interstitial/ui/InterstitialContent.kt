package app.interstitial.ui

import androidx.compose.runtime.Composable
import app.currency.InstrumentMarkets
import callback2.EventListener

/**
 * The instrument screen's markets tab: each event renders the markets of the instrument whose id
 * it carries, with its selection state passed through.
 */
class InterstitialContent : EventListener {

    @Composable
    override fun onEvent(receivedAt: Long, alreadyPublished: Boolean) {
        InstrumentMarkets(
            instrumentId = receivedAt,
            isEmbeddedRefresh = alreadyPublished,
        )
    }
}
