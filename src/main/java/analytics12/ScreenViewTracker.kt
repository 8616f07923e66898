/*
 * Reports each shown screen as a screen_view event whose screen_key is the screen's name, with the
 * country id appended when it is positive.
 */
package analytics12

import app.analytics4.AnalyticsModule
import app.screen.ScreenListener
import app.screens2.ScreenNames
import app.util3.MapFactory

class ScreenViewTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory
) : ScreenListener {

    override fun onScreenShown(screenId: Int, countryId: Int?) {
        var tabName = ScreenNames.getName(screenId)
        // Null, zero or negative ids add nothing; an id of 7 gives "<name>|country:7".
        val id: Int?= countryId?.takeIf { it > 0 }
        if (id != null) {
            tabName = "$tabName|country:$id"
        }
        eventDispatcher.sendEvent(
            "screen_view", mapOf(
                "screen_key" to tabName
            )
        )
    }
}
