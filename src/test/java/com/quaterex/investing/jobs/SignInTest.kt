package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.login.state.ButtonState
import app.login.state.FormState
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
 * Sign in with e-mail and password. The coins tab shows a signed-out user the sign-up
 * interstitial; its "Sign in" link (the term login) opens the sign-in screen, and the stub server's user signs in there.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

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

    /** Taps the node whose text holds the [term] key (terms without a translation show as *key*). */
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
    fun theStubUserSignsInFromTheSignUpInterstitial() {
        tap("Sign in")
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)

        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        // Each button's label reads on its fill (the e-mail, Google and Facebook buttons took one colour in the dark theme).
        assertTrue(listOf("signInButton", "google", "facebook").all { t -> ScreenText.labelContrast(nodes().first { it.tag() == t || it.text().contains(t, ignoreCase = true) }) > 3 })
        // The form states the screen shows while the sign-in runs: the e-mail button turns into progress and
        // no button takes a second tap until the answer comes.
        val shown = mutableListOf<FormState>()
        val observer = Snapshot.registerApplyObserver { changed, _ -> changed.forEach { ((it as? State<*>)?.value as? FormState)?.let(shown::add) } }
        tap("Sign in with email")

        assertTrue(host.run(null) { it is LiveActivity } is LiveActivity)
        observer.dispose()
        assertTrue(shown.any { it.continueButton == ButtonState(enabled = false, showProgress = true) && !it.signInButton.enabled && !it.googleButton.enabled })
        val user = KoinJavaComponent.get<UserState>(UserState::class.java).user.value
        assertEquals("alex@example.com", user?.email)
        assertEquals("Alex", user?.firstName)
    }
}
