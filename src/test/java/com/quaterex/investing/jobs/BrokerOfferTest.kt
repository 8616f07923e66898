package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.interstitial.InterstitialBrokerLpFragment
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The broker offer after sign-in. A user whose account has a broker deal (the stub server's
 * second user) signs in; the main screen then shows the broker offer interstitial with its text, and its close
 * button takes it away.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerOfferTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @Before
    fun setUp() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
    }

    @After
    fun tearDown() {
        host.close()
    }

    /** The semantics nodes of every window shown (the interstitial is a dialog window of its own). */
    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    /** Taps the node whose text holds the [term] key (terms without a translation show as *key*), once it shows. */
    private fun tap(term: String) {
        val node = host.waitFor({ nodes().firstOrNull { it.text() == "*$term*" || it.text() == term } }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    private fun type(tag: String, text: String) {
        val field = host.waitFor({ nodes().firstOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    @Test
    fun theBrokerOfferShowsAfterSignInAndCloses() {
        tap("Sign in")
        host.run(null) { it is LoginActivity }
        type("emailTextField", "sam@example.com")
        type("passwordTextField", "stub-pass-2")
        tap("Sign in with email")
        val main = host.run(null) { it is LiveActivity } as LiveActivity

        val tab = main.tabManager.currentFragment as Container
        assertTrue(host.waitFor({ tab.currentFragment }) { it is InterstitialBrokerLpFragment } is InterstitialBrokerLpFragment)
        val offer = host.waitFor({ nodes().firstOrNull { it.text() == "Open an account with our partner broker" } }) { it != null }!!
        offer.parent!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
        assertFalse(tab.currentFragment is InterstitialBrokerLpFragment)
    }
}
