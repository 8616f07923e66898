package app.webinars.deeplink

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import app.app_router.AppRouter

class WebinarDeepLinkHandler(
    private val router: AppRouter,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    /**
     * The uri is ignored. The general tab is selected before the webinars list opens.
     */
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        router.openWebinarList()
    }

    /**
     * Matches only when the "screen" parameter equals "webinars" exactly. A missing parameter
     * gives null, which returns false.
     */
    override fun supports(uri: Uri): Boolean {
        val screen = uri.getQueryParameter("screen")
        return screen == "webinars"
    }
}
