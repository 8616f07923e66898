/*
 * Checks that a Pro user sees the subscribers' what's-new slides on launch and can close them. The
 * stub server first grants the pro permission. Login then runs in a main-scope coroutine that the
 * loop drives by idling the host, so the session exists before the launcher intent starts
 * LiveActivity. The slider is found by tag among the tab manager's child fragments and awaited
 * until its texts hold both slides. Its Compose close button is found by test tag and clicked
 * through its semantics action.
 */
package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.login.model.AuthRepository
import app.slider.ui.TalteTorFragment
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.LiveActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The Pro welcome. A signed-in Pro user (a permission the test grants) starts the app; the main
 * screen shows the subscribers' what's-new slides over the tabs, and its close button closes them.
 */
@RunWith(RobolectricTestRunner::class)
class ProWelcomeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aProUserIsWelcomedWithTheSubscribersWhatsNew() {
        (app as TestInvestingApplication).server.grantPermission("alex@example.com", "pro")
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        // At most 100 idles of 100 ms each, about 10 s in all; once the job completes, the
        // remaining rounds do nothing.
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // The slides show once the subscribers' what's new has come.
        val slides = listOf("Your Pro tools", "Fair value and health scores on every stock page.")
        // The lookup gives null until the slider is added; the predicate treats null or a fragment
        // without a view as not ready.
        val slider = host.waitFor({ main.tabManager.childFragmentManager.findFragmentByTag("TalteTorFragment") as TalteTorFragment? }) {
            it?.view?.let { v -> ScreenText.texts(v).containsAll(slides) } == true
        }!!
        val texts = ScreenText.texts(slider.requireView())
        assertTrue(texts.toString(), texts.containsAll(slides))

        ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "talteTorCloseButton" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The idle lets the slider's removal run before isAdded is read.
        host.idle(Duration.ofMillis(500))
        assertFalse(slider.isAdded)
    }
}
