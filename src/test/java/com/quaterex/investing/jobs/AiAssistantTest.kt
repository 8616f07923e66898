/*
 * Runs the assistant deep link end to end and inspects the web view it produces. The test first
 * signs in through the auth repository on the main scope and waits for that to finish. It then
 * runs the link until a QuaviRoFragment, nested somewhere in the activity's fragment tree, has a
 * WebView under its view. Two recursive helpers do this searching: find walks child fragment
 * managers depth-first, and webView walks the view hierarchy depth-first. The test reads what the
 * WebView shadow recorded for the last load, fires a failed main-frame load through the view's own
 * client, and taps the retry control.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import app.login.model.AuthRepository
import app.quaviro.ui.QuaviRoFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import user.UserState

/**
 * The link screen=warren_ai opens the AI assistant in the More tab; for a signed-in user its web
 * view loads the assistant's page with the user's own tokens in its headers.
 */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theAssistantLinkOpensTheAssistantWithTheUsersHeaders() {
        // Sign in as the sign-in screen does: the assistant is for signed-in users.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        // Polling the job while the looper runs lets the MainScope coroutine progress, and the
        // link is run only after login has finished.
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=warren_ai")) {
            // The predicate holds only once the fragment exists and a WebView sits somewhere under
            // its view, which is why the next line can use !! on find.
            it is LiveActivity && find(it.supportFragmentManager)?.view?.let(::webView) != null
        } as LiveActivity

        val assistant = find(main.supportFragmentManager)!!
        // Identity comparison: the assistant must be the very fragment the current tab's container
        // is showing.
        assertTrue((main.tabManager.currentFragment as Container).currentFragment === assistant)
        // lastLoadedUrl stays null until the fragment calls loadUrl, so waiting on it keeps the
        // header checks from reading an empty shadow.
        val web = shadowOf(host.waitFor({ webView(assistant.requireView())!! }) { shadowOf(it).lastLoadedUrl != null })
        assertEquals("https://quaviro.example/quaviro", web.lastLoadedUrl)
        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user.value!!
        // x-token carries the token as is, while authorization carries the pro token after a
        // Bearer prefix; for example, a pro token abc gives "Bearer abc".
        assertEquals(user.token, web.lastAdditionalHttpHeaders["x-token"])
        assertEquals("Bearer ${user.proToken}", web.lastAdditionalHttpHeaders["authorization"])

        // The page fails to load (no connection); the retry that the error panel offers asks for the page again.
        val view = webView(assistant.requireView())!!
        // Keeps a reference to the first load's header map, because the reload check below
        // compares objects by identity, not by content.
        val firstLoad = web.lastAdditionalHttpHeaders
        web.webViewClient.onReceivedError(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(web.lastLoadedUrl)
            // Reporting the failure as one for the main frame makes it an error for the page
            // itself, not for a sub-resource.
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = firstLoad
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // singleOrNull stays null while no clickable node, or more than one, is on screen, so the
        // wait ends only when exactly one clickable node exists.
        val retry = host.waitFor({ ScreenText.nodes().singleOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }) { it != null }!!
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        // Each load keeps its own copy of the headers.
        val reload = host.waitFor({ web.lastAdditionalHttpHeaders }) { it !== firstLoad }
        assertTrue(reload !== firstLoad)
    }

    /**
     * Returns the first QuaviRoFragment found depth-first: each fragment counts if it matches,
     * otherwise its children are searched. Returns null when the tree has none.
     */
    private fun find(manager: FragmentManager): QuaviRoFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? QuaviRoFragment ?: find(it.childFragmentManager)
    }

    /**
     * Returns the view itself if it is a WebView, otherwise the first match among its children in
     * order. A non-group view with no match gives null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
