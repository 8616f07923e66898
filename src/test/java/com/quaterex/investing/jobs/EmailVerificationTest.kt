package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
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
 * Sign up with e-mail, then verify the e-mail with the one-time code. The sign-up
 * interstitial that the coins tab shows a signed-out user opens the sign-up form; the stub server registers the new
 * user and sends a code, which the app asks for; the code typed confirms the address and the new user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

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
    fun aNewUserSignsUpAndTheSentCodeSignsThemIn() {
        tap("Sign up with email")
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        type("firstNameTextField", "Kim")
        type("lastNameTextField", "New")
        type("emailTextField", "kim@example.com")
        type("passwordTextField", "kim-pass-1")
        nodes().first { it.tag() == "signUpButton" }.config[SemanticsActions.OnClick].action!!()

        // Signed up: the app asks for the code that the server sent to the address it shows.
        host.run(null) { nodes().any { n -> n.tag() == "emailVerificationContent" } }
        assertTrue(nodes().any { it.tag() == "emailVerificationContent" })
        assertTrue(nodes().any { it.text() == "kim@example.com" })
        val code = (app as TestInvestingApplication).server.sentCode("kim@example.com")
        assertEquals(4, code?.length)
        type("codeTextField", code)
        assertTrue(ScreenText.labelContrast(nodes().first { it.tag() == "verifyCodeButton" }) > 3)
        nodes().first { it.tag() == "verifyCodeButton" }.config[SemanticsActions.OnClick].action!!()

        assertTrue(host.run(null) { it is LiveActivity } is LiveActivity)
        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user.value
        assertEquals("kim@example.com", user?.email)
        assertEquals("Kim", user?.firstName)
    }
}
