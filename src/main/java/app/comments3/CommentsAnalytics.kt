/*
 * Reports comment-related analytics for instruments. The two screen methods launch a coroutine
 * that looks up the instrument, builds a path from its analyticsType and sends the instrument name
 * as a parameter through the current session. A failed lookup sends nothing. The guideline,
 * pending-comment, posting, save and share events go out directly as category/action/label
 * triples. trackNorriLorScreen sends one screen_view event through AnalyticsModule instead.
 */
package app.comments3

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.monitoring.Result
import app.screens2.ScreenPathProvider
import app.util3.CoroutineDispatchers
import instrument.provider.InstrumentDataProvider
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class CommentsAnalytics(
    private val trackingFactory: SessionProvider,
    private val screenNameBuilderProvider: ScreenPathProvider,
    private val analyticsModule: AnalyticsModule,
    private val instrumentDataProvider: InstrumentDataProvider,
    coroutineContextProvider: CoroutineDispatchers,
) {
    /**
     * Every launch in this class uses this one scope on the provider's unconfinedDispatcher. The
     * public methods therefore return without waiting for the lookup or the report.
     */
    private val coroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.unconfinedDispatcher)

    fun sendOnCommentClicked(instrumentId: Long) {
        coroutineScope.launch {
            // Only a successful lookup reports a screen. Any other Result is dropped without
            // logging or a retry.
            when (val response = instrumentDataProvider.getInstrumentData(instrumentId = instrumentId)) {
                is Result.Success -> {
                    // Inside with, analyticsType and name are read from the fetched instrument
                    // data. The path segments are Instrument, then analyticsType, then Comment
                    // Thread, in that order.
                    with (response.value) {
                        val screenPath = screenNameBuilderProvider.getBuilder()
                            .add("Instrument")
                            .add(analyticsType)
                            .add("Comment Thread")
                            .toString()
                        val params = hashMapOf(43 to name)

                        // current is read after the suspending lookup, so the session used is the
                        // one active at send time.
                        trackingFactory.current
                            .screen(screenPath)
                            .params(params)
                            .sendScreen()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as sendOnCommentClicked. Only the last path segment differs.
     */
    fun sendOnReplyButtonClicked(instrumentId: Long) {
        coroutineScope.launch {
            when (val response = instrumentDataProvider.getInstrumentData(instrumentId = instrumentId)) {
                is Result.Success -> {
                    with (response.value) {
                        val screenPath = screenNameBuilderProvider.getBuilder()
                            .add("Instrument")
                            .add(analyticsType)
                            .add("Reply To A Comment")
                            .toString()
                        val params = hashMapOf(43 to name)

                        trackingFactory.current
                            .screen(screenPath)
                            .params(params)
                            .sendScreen()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This method and the six after it need no coroutine or instrument lookup. Each sends a fixed
     * event on the current session.
     */
    fun trackGuidelinesShown() {
        trackingFactory.current
            .category("Comments")
            .action("Comments guidelines")
            .label("comments guidelines shown")
            .send()
    }

    fun trackGuidelinesOkTap() {
        trackingFactory.current
            .category("Comments")
            .action("Comments guidelines")
            .label("comments guidelines tap on OK<")
            .send()
    }

    fun trackPendingCommentShown() {
        trackingFactory.current
            .category("Comments")
            .action("Pending comment pop-up")
            .label("pending comment pop up shown")
            .send()
    }

    fun trackPendingCommentOkTap() {
        trackingFactory.current
            .category("Comments")
            .action("Pending comment pop-up")
            .label("event pending comment pop up tap on OK")
            .send()
    }

    fun trackPostingFailure() {
        trackingFactory.current
            .category("Comments")
            .action("Posting a comment")
            .label("Posting a comment failure")
            .send()
    }

    /**
     * Save and share are filed under Content Engagement / Comments, not under the Comments
     * category used by the events above.
     */
    fun trackSaveComment() {
        trackingFactory.current
            .category("Content Engagement")
            .action("Comments")
            .label("Save Comment")
            .send()
    }

    fun trackShareComment() {
        trackingFactory.current
            .category("Content Engagement")
            .action("Comments")
            .label("Share Comment")
            .send()
    }

    /**
     * Tracks the Instrument Comment screen
     */
    fun trackNorriLorScreen(instrumentId: Long) {
        // Bypasses the session and the lookup. The raw ID fills both screen_key and item_id; ID 7
        // gives "instrument_comments|instrument:7", with item_id kept as a Long.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "instrument_comments|instrument:$instrumentId",
                "item_type" to "instrument",
                "item_id" to instrumentId,
            ),
        )
    }
}
