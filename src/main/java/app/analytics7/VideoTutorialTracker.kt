/*
 * Reports two events for the video tutorials screen through the injected AnalyticsModule: a screen
 * view, and a play start that sends the video URL as its video_id.
 */
package app.analytics7

import app.analytics4.AnalyticsModule

class VideoTutorialTracker(private val analyticsModule: AnalyticsModule) {
    fun trackScreenView() {
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "video_tutorials"))
    }

    fun trackVideoPlay(videoUrl: String) {
        analyticsModule.sendEvent(
            "play_started",
            mapOf(
                "event_action" to "tap",
                "video_id" to videoUrl,
                "screen_key" to "video_tutorials"
            )
        )
    }
}
