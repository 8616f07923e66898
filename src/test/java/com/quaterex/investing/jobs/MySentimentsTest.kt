package com.quaterex.investing.jobs

import Ll.SentimentsRepository
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.drawer.MoreMenuFragment
import app.login.model.AuthRepository
import app.monitoring.Result
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.SentimentsPagerFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * Job 22 (plan/jobs.md): My Sentiments (More menu) asks a signed-out user to sign in; a signed-in user's bullish call on
 * EUR/USD is listed there, on the instrument type's tab, with its open rate and status from the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class MySentimentsTest {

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

    /** Runs [block] on the main thread, as the app's screens call these, while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    private fun openMySentiments(): SentimentsPagerFragment {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.sentiment_container1).performClick()
        return host.waitFor({ more.currentFragment }) { it is SentimentsPagerFragment } as SentimentsPagerFragment
    }

    @Test
    fun aSignedInUsersCallIsListed() {
        // Signed out, the screen asks to sign in.
        openMySentiments()
        val prompt = host.waitFor({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing }
        assertTrue(prompt != null && prompt.isShowing && "Sign in to use this feature." in ScreenText.texts(prompt.window!!.decorView))
        prompt.dismiss()

        // Sign in as the sign-in screen does, and vote bullish as the instrument's sentiments block does.
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        var vote: Result<*>? = null
        onMain { vote = KoinJavaComponent.get<SentimentsRepository>(SentimentsRepository::class.java).vote(1, isBearish = false) }
        assertTrue(vote.toString(), vote is Result.Success)

        val sentiments = openMySentiments()
        val shown = host.waitFor({ ScreenText.texts(sentiments.requireView()) }) { "Open" in it }
        assertTrue(shown.toString(), "Currency" in shown)
        assertTrue(shown.toString(), "Euro US Dollar" in shown && "bullish" in shown && "Open" in shown)
    }
}
