package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.alerts.feed.AlertsFeedFragment
import com.quaterex.investing.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import user.UserState
import java.time.Duration

/**
 * Job 114 (plan/jobs.md): a guest is prompted to sign in. Signed out, the More menu's Alerts row shows the alerts
 * feed's sign-in prompt; its button opens the sign-in screen, where the stub server's user signs in.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInPromptTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    /** The semantics nodes of every window shown (the interstitial is a dialog window of its own). */
    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    /** Taps the node whose text holds the [term] key (terms without a translation show as *key*). */
    private fun tap(term: String) {
        val node = nodes().first { it.text() == "*$term*" || it.text() == term }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    private fun type(tag: String, text: String) {
        val field = nodes().first { it.tag() == tag }.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    @Test
    fun theAlertsFeedsPromptTakesAGuestToSignIn() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.alerts_menu_container).performClick()
        host.idle(Duration.ofMillis(1000))
        val feed = more.currentFragment as AlertsFeedFragment
        feed.requireView().findViewById<View>(R.id.error_text).performClick()

        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        tap("sign_in_screen_email_button")
        assertTrue(host.run(null) { it is LiveActivity } === main)
        assertEquals("alex@example.com", KoinJavaComponent.get<UserState>(UserState::class.java).user.value?.email)
    }
}
