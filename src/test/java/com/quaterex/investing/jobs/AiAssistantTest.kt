package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.preference.PreferenceManager
import app.login.model.AuthRepository
import androidx.fragment.app.FragmentManager
import app.quaviro.ui.QuaviRoFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * Job 47 (plan/jobs.md): with the AI assistant switched on (the app's stored override of its remote setting), the
 * More menu's AI row opens the assistant, whose web view loads the assistant's page with the user's headers.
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
    fun theMoreMenuAiRowOpensTheAssistant() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("warren_ai_enabled", true).commit()
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // Sign in as the sign-in screen does: the assistant is for signed-in users.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        val row = more.currentFragment!!.requireView().findViewById<View>(R.id.ai_menu_container)
        // the row's title is filled in only while the assistant is on
        assertTrue(ScreenText.texts(row).isNotEmpty())
        row.performClick()
        host.idle(Duration.ofSeconds(2))

        val assistant = find(main.supportFragmentManager)!!
        val web = webView(assistant.requireView())!!
        assertEquals("https://quaviro.example/quaviro", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastAdditionalHttpHeaders.isNotEmpty())
    }

    private fun find(manager: FragmentManager): QuaviRoFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? QuaviRoFragment ?: find(it.childFragmentManager)
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
