package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The sign-in screen's "Sign Up" link opens the sign-up form. A class of its own,
 * as the login screens read Koin's first root scope, which a second test in the same class would find closed.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theSignInScreensSignUpLinkOpensTheSignUpForm() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        steps.tap("Sign in")
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        steps.tap("Sign Up")
        assertTrue(host.waitFor({ ScreenText.nodes().any { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "firstNameTextField" } }, Duration.ofSeconds(10)) { it })
        // The form's button is labelled with the server's sign-up title.
        assertTrue(steps.shown().toString(), "tag:signUpButton|Sign up" in steps.pairs())
    }
}
