package com.quaterex.investing.jobs

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.watchlist.ui3.EditWatchlistFragment
import app.watchlist.ui3.GuestWatchlistFragment
import app.watchlist.update.UpdateGuestWatchlistUseCase
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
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
 * Signed out, the guest watchlist's edit button opens the edit screen with the watchlist's
 * symbols; a symbol removed and the list saved, the server keeps the rest, and the watchlist shows only those.
 */
@RunWith(RobolectricTestRunner::class)
class EditWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    /** A finger's tap at the middle of where the node tagged [tag] shows, once the screen has it (a 0x0 node is not reached). */
    private fun tapTag(root: View, tag: String) {
        val node = host.waitFor({ nodes().firstOrNull { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag } }) { it != null }!!
        val at = node.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
        host.idle(Duration.ofMillis(300))
    }

    /** Runs [block] on the main thread while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        host.waitFor({ job.isCompleted }) { it }
        assertTrue(job.isCompleted)
    }

    @Test
    fun theEditButtonOpensTheWatchlistsSymbols() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        onMain { KoinJavaComponent.get<UpdateGuestWatchlistUseCase>(UpdateGuestWatchlistUseCase::class.java).execute("My Watchlist", "21,41") }
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        val tab = host.waitFor({ main.tabManager.currentFragment as? PortfolioContainer }) { it?.view != null }!!
        host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(listOf("ACME", "STUB500")) }
        tapTag(main.window.decorView, "toolbarEdit")
        fun symbols() = ScreenText.texts(tab.requireView()).filter { it == "ACME" || it == "STUB500" }.distinct()
        val rows = host.waitFor({ symbols() }) { tab.currentFragment is EditWatchlistFragment && it == listOf("ACME", "STUB500") }
        assertTrue(tab.currentFragment is EditWatchlistFragment)
        assertTrue(rows.toString(), rows == listOf("ACME", "STUB500"))

        // ACME's remove button (the first row's), then save.
        tapTag(main.window.decorView, "removeInstrument")
        host.waitFor({ symbols() }) { it == listOf("STUB500") }
        tapTag(main.window.decorView, "toolbarSave")
        // The watchlist's rows: each symbol is followed by its name's tag (the news below name their symbols too).
        fun rows() = ScreenText.texts(tab.requireView()).windowed(2).filter { it[1] == "tag:instrumentName" }.map { it[0] }
        val shown = host.waitFor({ rows() }) { tab.currentFragment is GuestWatchlistFragment && it == listOf("STUB500") }
        assertTrue(tab.currentFragment is GuestWatchlistFragment)
        assertTrue(shown.toString(), "STUB500" in shown && "ACME" !in shown)
    }
}
