package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.addtowatchlist.dialog.AddToWatchlistDialogFragment
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import run.AppHost

/**
 * Signed in, the star on an instrument's page opens the dialog that lists the user's
 * watchlists with their symbol counts; the instrument ticked in one and saved is added to it on the server: the star
 * shows it saved, and the Watchlist tab then counts one symbol more in that watchlist.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddToWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun tapText(text: String) {
        val node = ScreenText.nodes().last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Ticks the check box in the row of the watchlist named [name] (the box beside its name). */
    private fun tick(name: String) {
        val nodes = ScreenText.nodes()
        val label = nodes.last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == name } }
        fun box() = ScreenText.nodes().filter { SemanticsProperties.ToggleableState in it.config }
            .minBy { Math.abs(it.boundsInWindow.center.y - label.boundsInWindow.top) }
        box().config[SemanticsActions.OnClick].action!!()
        host.waitFor({ box().config[SemanticsProperties.ToggleableState] }) { it == ToggleableState.On }
    }

    @Test
    fun theStarAddsTheInstrumentToATickedWatchlist() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=instrument&instrument_id=1")) {
            it is LiveActivity && it.supportActionBar?.customView?.findViewById<View>(R.id.watchlistBtn) != null
        } as LiveActivity
        val star = main.supportActionBar!!.customView.findViewById<ImageView>(R.id.watchlistBtn)
        host.touch(star)

        // The user's watchlists, with their symbol counts, once the dialog has loaded them.
        val lists = listOf("Add Euro US Dollar to Watchlist", "Tech watch", "3", "Crypto", "2", "CANCEL", "SAVE")
        val shown = host.waitFor({
            main.supportFragmentManager.fragments.filterIsInstance<AddToWatchlistDialogFragment>().singleOrNull()?.view?.let { ScreenText.texts(it) }
        }) { it == lists }
        assertEquals(lists, shown)
        tick("Crypto")
        tapText("SAVE")
        // The dialog closes and the star shows the instrument as saved.
        host.waitFor({ main.supportFragmentManager.fragments.none { it is AddToWatchlistDialogFragment } }) { it }
        assertTrue(main.supportFragmentManager.fragments.none { it is AddToWatchlistDialogFragment })
        val drawable = host.waitFor({ shadowOf(star.drawable).createdFromResId }) { it == R.drawable.actionbanner_watchlist_added_dark }
        assertEquals(R.drawable.actionbanner_watchlist_added_dark, drawable)

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        val rows = listOf("Crypto|tag:watchlistName|3", "Tech watch|tag:watchlistName|3")
        val listed = host.waitFor({ ScreenText.texts(main.tabManager.requireView()).windowed(3).map { it.joinToString("|") } }) { it.containsAll(rows) }
        assertTrue(listed.toString(), listed.containsAll(rows))
    }
}
