/*
 * Drives the app through a signed-in session and then out of it, with one AppHost that owns every
 * activity started. setUp has to bring up the main screen and its tab before tap can look for the
 * interstitial's link, and tearDown closes the host after each test. Compose screens are reached
 * through the semantics nodes of all shown windows, and tap and type pause after each action so
 * the app can react before the next lookup. The sign-out part then works with plain views and the
 * latest alert dialog.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.drawer.MoreMenuFragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import run.AppHost
import user.UserState
import java.time.Duration

/**
 * Sign out. The stub server's user signs in (sign-up interstitial -> "Sign in"), then the More
 * tab's sign-out row opens the logout dialog, and its LOGOUT button signs the user out and restarts the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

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
        // Matching either the raw text or its *key* form lets the same call work whether or not
        // the term has a translation.
        val node = host.waitFor({ nodes().firstOrNull { it.text() == "*$term*" || it.text() == term } }) { it != null }!!
        // The text node itself may carry no click action, so the walk up its parents finds the
        // nearest clickable ancestor, such as the button around a label.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    private fun type(tag: String, text: String) {
        // Searches the tagged node and its descendants level by level, since the tag may sit on a
        // wrapper while the editable field is a child; the sequence stops at the first level with
        // no children.
        val field = host.waitFor({ nodes().firstOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    @Test
    fun theSignOutRowsDialogSignsTheUserOut() {
        tap("Sign in")
        // The result is not needed: waiting for LoginActivity makes sure the form is up before
        // typing.
        host.run(null) { it is LoginActivity }
        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        tap("Sign in with email")
        // This instance is kept so the check after logout can tell a restarted main screen from
        // it.
        val main = host.run(null) { it is LiveActivity } as LiveActivity
        val userState = KoinJavaComponent.get<UserState>(UserState::class.java)
        assertTrue(userState.isLoggedIn())

        // Child 4 of the bottom navigation is the More tab's item.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // Waits until the container holds a MoreMenuFragment with a view, so the row lookup below
        // has a view to search.
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        val signOut = more.currentFragment!!.requireView().findViewById<View>(R.id.myportfolio_menu_container)
        assertEquals(View.VISIBLE, signOut.visibility)
        signOut.performClick()
        host.idle(Duration.ofMillis(300))

        // The logout action sits on the dialog's negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // A LiveActivity other than the earlier one shows that the main screen was restarted.
        assertTrue(host.run(null) { it is LiveActivity && it !== main } is LiveActivity)
        assertFalse(userState.isLoggedIn())
    }
}
