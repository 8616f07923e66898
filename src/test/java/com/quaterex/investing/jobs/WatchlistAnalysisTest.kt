package com.quaterex.investing.jobs

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.login.model.AuthRepository
import app.watchlist.analysis.WatchlistAnalysisFragment
import com.quaterex.investing.ui.activities.LiveActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 46 (plan/jobs.md): for a signed-in user, the watchlist Pro analysis link of the stub user's "Tech watch"
 * watchlist (201: ACME, GLBX, STUB500) opens the analysis with the fair values of the symbols that have one.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistAnalysisTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLinkOpensTheWatchlistsFairValues() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        // Sign in as the sign-in screen does.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }

        val main = host.run(host.linkIntent("https://markets.example/apps?screen=watchlist_pro_analysis&portfolio_id=201")) {
            it is LiveActivity && analysis(it.supportFragmentManager) != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val shown = ScreenText.texts(analysis(main.supportFragmentManager)!!.requireView())
        assertTrue(shown.toString(), shown.any { "Acme" in it } && shown.any { "Globex" in it })
    }

    private fun analysis(manager: FragmentManager): WatchlistAnalysisFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? WatchlistAnalysisFragment ?: analysis(it.childFragmentManager)
    }
}
