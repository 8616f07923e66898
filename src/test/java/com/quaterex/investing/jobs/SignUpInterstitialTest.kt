package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * In-app interstitials. On a guest's first start the main screen shows the sign-up
 * interstitial over the tab (a dialog with the server's sign-up title); its close button closes it, and the next
 * start of the main screen shows it no more.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpInterstitialTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }

    private fun start(): Container {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        return main.tabManager.currentFragment as Container
    }

    @Test
    fun aGuestsFirstStartShowsTheSignUpInterstitialOnce() {
        val tab = start()
        assertTrue(tab.currentFragment is InterstitialSignUpFragment)
        val title = ScreenText.nodes().first { it.text() == "Sign up" }
        // the e-mail sign-up button is white in either theme: its label reads on it
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { it.text() == "Sign up with email" }) > 3)
        // The close button is the dialog's first control, above the title.
        title.parent!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
        assertFalse(tab.currentFragment is InterstitialSignUpFragment)

        host.close()
        assertFalse(start().currentFragment is InterstitialSignUpFragment)
    }
}
