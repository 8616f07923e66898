package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.watchlist.update.UpdateGuestWatchlistUseCase
import com.quaterex.investing.R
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
 * Job 88 (plan/jobs.md): signed out, a guest watchlist that holds symbols shows them in the Watchlist tab, and below
 * them the watchlist's news section with the news the server gives for it.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistNewsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    /** Runs [block] on the main thread while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    @Test
    fun theGuestWatchlistShowsItsSymbolsNews() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // ACME and the Stub 500 index, saved as the guest's add-symbol search saves them.
        onMain { KoinJavaComponent.get<UpdateGuestWatchlistUseCase>(UpdateGuestWatchlistUseCase::class.java).execute("My Watchlist", "21,41") }
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.run(null) { ScreenText.texts(main.tabManager.requireView()).containsAll(listOf("ACME", "STUB500")) }

        val shown = ScreenText.texts(main.tabManager.requireView())
        assertTrue(shown.toString(), "ACME" in shown)
        assertTrue(shown.toString(), "STUB500" in shown)

        // The news lie below the symbols, past the fold of the 320x470 screen: swipe the list up, as a user does.
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        val scrolled = host.waitFor({ ScreenText.texts(main.tabManager.requireView()) }) { "Acme beats quarterly estimates" in it }
        assertTrue(scrolled.toString(), "Acme beats quarterly estimates" in scrolled)
    }
}
