package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=warren_ai")) {
            it is LiveActivity && find(it.supportFragmentManager)?.view?.let(::webView) != null
        } as LiveActivity

        val assistant = find(main.supportFragmentManager)!!
        assertTrue((main.tabManager.currentFragment as Container).currentFragment === assistant)
        val web = shadowOf(host.waitFor({ webView(assistant.requireView())!! }) { shadowOf(it).lastLoadedUrl != null })
        assertEquals("https://quaviro.example/quaviro", web.lastLoadedUrl)
        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user.value!!
        assertEquals(user.token, web.lastAdditionalHttpHeaders["x-token"])
        assertEquals("Bearer ${user.proToken}", web.lastAdditionalHttpHeaders["authorization"])
    }

    private fun find(manager: FragmentManager): QuaviRoFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? QuaviRoFragment ?: find(it.childFragmentManager)
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
