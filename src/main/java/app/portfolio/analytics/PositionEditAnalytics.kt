/*
 * Reports portfolio position-edit analytics through two channels: a success event built on the
 * current session, and a screen view sent through the analytics module.
 */
package app.portfolio.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class PositionEditAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackPositionEditSuccess() {
        trackingFactory.getCurrent().setCategory("Portfolio").setAction("Holdings").setLabel("Position Edit Successfully").send()
    }

    fun trackPositionEditScreen(positionId: Long) {
        // For positionId 42 the screen key becomes "position_edit|holding:42", while item_id
        // carries the raw Long.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "position_edit|holding:$positionId",
                "item_id" to positionId,
                "item_type" to "holding",
            )
        )
    }
}
