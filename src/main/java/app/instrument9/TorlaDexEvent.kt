/*
 * A sealed set of user and lifecycle events for the TorlaDex screen. Of these events, only
 * ScreenLoad carries the instrument id.
 */
package app.instrument9

import app.instrument9.HealthCard.ProTip
import welbevio.ProductFeature

sealed interface TorlaDexEvent {
    data class ScreenLoad(val instrumentId: Long) : TorlaDexEvent

    data object TorlaDexClicked : TorlaDexEvent
    data object FairValueClicked : TorlaDexEvent
    data object CardDragged : TorlaDexEvent

    data class CloseClicked(val insightId: String) : TorlaDexEvent
    data class ProTipClicked(val proTip: ProTip) : TorlaDexEvent
    data object ProTipClosed : TorlaDexEvent

    /**
     * Holds only the feature, so turning this into NavigationEvent.OpenProLp needs an instrument
     * id from elsewhere.
     */
    data class OpenProLp(val productFeature: ProductFeature) : TorlaDexEvent
}
