/*
 * Sends author-profile analytics by two routes: follow and tab events go through the
 * SessionProvider's current session, and profile views go to AnalyticsModule as a screen_view
 * event. The only state is the last tracked tab, which stops repeat screen events for the same
 * section.
 */
package analysis.author

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import author.profile.ProfileSection

class AuthorProfileTracker(
    private val trackingFactory: SessionProvider,
    private val analyticsModule: AnalyticsModule,
) {

    /**
     * Starts null, so the first tab change always sends an event, and it changes only after a
     * send.
     */
    private var lastTab: ProfileSection? = null

    fun trackFollowAuthor() {
        trackingFactory
            .current
            .setCategory("Analysis")
            .setAction("Analysis Article")
            .setLabel("Follow Analysis author")
            .sendEvent()
    }

    fun trackAuthorProfileView(authorId: String) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key" to "author_profile|profile:$authorId"),
        )
    }

    // Tracks a tab only when it differs from the last tracked one
    fun trackTabChange(tab: ProfileSection, authorName: String) {
        // Uses equality, so choosing Articles twice in a row sends one screen event.
        if (tab != lastTab) {
            val tracker = trackingFactory.current
            val tabName = when (tab) {
                is ProfileSection.ArticlesSection -> "Articles"
                is ProfileSection.BioSection -> "Profile"
            }
            tracker
                .setScreenName("Author Profile->My $tabName")
                .setCustomDimension(80, authorName)
                .sendScreen()
            lastTab = tab
        }
    }
}
