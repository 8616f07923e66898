package deeplink7

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation10.SentimentsNavigator

class SentimentsDeepLinkHandler(
    private val sentimentsPagerRouter: SentimentsNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean {
        // Matches only when the "screen" query parameter equals "my_sentiments" exactly; a missing
        // parameter never matches.
        return uri.getQueryParameter("screen") == "my_sentiments"
    }

    /**
     * Ignores the rest of the uri: selects the GENERAL tab, then opens the My Sentiments pager
     * (dismissSentimentsPager opens it with no instrument).
     */
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        sentimentsPagerRouter.dismissSentimentsPager()
    }
}
