package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.feature.forgotpassword.ui.activity.ForgotPasswordActivity
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Forgot password. From the sign-in screen (opened by the coins tab's sign-up interstitial)
 * the forgot-password screen sends the reset for the stub server's user and shows that the e-mail went out.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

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
        val field = host.waitFor({ nodes().lastOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    @Test
    fun theResetIsSentForTheStubUser() {
        tap("Sign in")
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        nodes().first { it.tag() == "forgotPasswordButton" }.config[SemanticsActions.OnClick].action!!()
        assertTrue(host.run(null) { it is ForgotPasswordActivity } is ForgotPasswordActivity)

        type("emailTextField", "alex@example.com")
        assertTrue(ScreenText.labelContrast(nodes().first { it.tag() == "sendButton" }) > 3)
        tap("Send")

        assertTrue(host.waitFor({ nodes().any { it.tag() == "resetPasswordSentContent" } }) { it })
        // It names the address the e-mail went to.
        val sent = nodes().first { it.tag() == "resetPasswordSentText" }.text()
        assertTrue(sent, "We have sent an email to alex@example.com " in sent)
    }
}
