/*
 * Handles watchlist-ideas deep links: it always switches to the search/explore tab, then opens a
 * specific idea if the link names one, or otherwise opens the ideas entry point for pro users
 * only.
 */
package watchlist.deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.entrypoint.EntryPointListener
import app.format.isNotNullOrEmpty
import app.idlistener.IdListener
import user.UserState
import user.getUser
import user.UserType
import user.isUserType
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory

class GalroZaDeepLinkHandler(
    private val galroZaRouter: EntryPointListener,
    private val brineTiaRouter: IdListener,
    private val containerHost: FragmentNavigator,
    private val userState: UserState,
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.SEARCH_EXPLORE)
        // A missing parameter becomes an empty string, which the check below treats as absent.
        val ideaId = uri.getQueryParameter("wl_idea_id") ?: ""
        if (ideaId.isNotNullOrEmpty()) {
            brineTiaRouter.submitId(ideaId)
        } else if (userState.getUser().isUserType(UserType.PRO)) {
            galroZaRouter.onEntryPoint("deep_link")
        }
    }

    /**
     * Links without a screen parameter, or with any other value, are not handled.
     */
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "wl_ideas"

}
