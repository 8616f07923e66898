package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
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
 * Jobs 105 and 106 (plan/jobs.md): the sign-in screen's "Sign Up" link opens the sign-up form. A class of its own,
 * as the login screens read Koin's first root scope, which a second test in the same class would find closed.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun tap(term: String) {
        val node = host.waitFor({ ScreenText.nodes().firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { t -> t.text } in listOf(term, "*$term*") } }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    @Test
    fun theSignInScreensSignUpLinkOpensTheSignUpForm() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        tap("Sign in")
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        tap("Sign Up")
        assertTrue(host.waitFor({ ScreenText.nodes().any { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "firstNameTextField" } }, Duration.ofSeconds(10)) { it })
    }
}
