package com.quaterex.investing.jobs

import android.app.Application
import android.net.Uri
import app.drawer.MoreMenuFragment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import evtato.fragment.BrokersWebviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/**
 * The More menu's Top Brokers row opens the brokers directory, an outside web page, in the More
 * tab: the page of the user's edition (English: the www site), opened as the app's own (im_app) from the main menu's
 * campaign; the page's close event (im_close, which the app's script hands to its bridge) returns to the menu.
 */
@RunWith(RobolectricTestRunner::class)
class TopBrokersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun topBrokersRowOpensTheBrokersPageAndItsCloseReturnsToTheMenu() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=more_menu")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? GeneralContainer)?.currentFragment?.view != null
        } as LiveActivity
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.evtato_menu_conainer1).performClick()

        val page = host.waitFor({ (more.currentFragment as? BrokersWebviewFragment)?.view?.let { webView(it) } }) {
            it != null && shadowOf(it).lastLoadedUrl != null
        }!!
        val url = Uri.parse(shadowOf(page).lastLoadedUrl)
        assertEquals("https://www.finportal.example/brokers/", url.toString().substringBefore('?'))
        assertEquals("1", url.getQueryParameter("im_app"))
        assertEquals("android_main_menu", url.getQueryParameter("utm_campaign"))
        // The edition travels as its language id (English: 1).
        assertEquals("1", url.getQueryParameter("eid"))

        // The page's close button fires im_close, which the script the app adds hands to its "Android" bridge.
        val bridge = shadowOf(page).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("onCloseClick").invoke(bridge)
        assertTrue(host.waitFor({ more.currentFragment }) { it is MoreMenuFragment } is MoreMenuFragment)
    }
}
