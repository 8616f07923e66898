/*
 * Signs the stub user in and opens one instrument page so that it counts as recently viewed. It
 * then opens the bottom drawer and taps its import button. In the watchlist picker, the Crypto
 * radio button is picked by its distance to the Crypto label and confirmed with OK. The test then
 * checks that the drawer and dialog are closed and that the Watchlist tab's Crypto list shows
 * ACME.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.login.model.AuthRepository
import app.watchlist.ui3.WatchlistFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.CustomSlidingDrawer
import com.quaterex.investing.ui.fragments.DrawerFragment
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Signed in, the import button of the drawer of recently viewed quotes opens the dialog that
 * lists the user's watchlists; the one chosen gets the recently viewed instruments, and the drawer closes.
 */
@RunWith(RobolectricTestRunner::class)
class ImportToWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Returns the last node, in ScreenText order, whose text pieces include exactly this text. It
     * waits until such a node exists, so the non-null assertion only fails if waitFor gives up.
     */
    private fun label(text: String) = host.waitFor({
        ScreenText.nodes().lastOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
    }) { it != null }!!

    /** Taps [text] once the screen shows it. */
    private fun tapText(text: String) {
        // Walks up from the label to the nearest ancestor that has a click action, because the
        // text node itself may have none. It throws NoSuchElementException if no ancestor has one.
        generateSequence(label(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Flattens every node's text pieces in node order. The picker check below relies on the
     * dialog's five texts coming last.
     */
    private fun texts() = ScreenText.nodes().flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }

    @Test
    fun theRecentlyViewedQuotesGoToTheChosenWatchlist() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        // The login runs as a coroutine on the main dispatcher, and waitFor idles until its Job
        // completes, so the instrument page opens signed in.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        // ACME's page makes it a recently viewed quote.
        InstrumentLink.open(host, 21, "overview")
        val main = host.top as LiveActivity
        // If the tag matches no fragment, the lookup returns null and the cast throws.
        val drawerFragment = main.tabManager.childFragmentManager.findFragmentByTag("BOTTOM_DRAWER") as DrawerFragment
        drawerFragment.requireView().findViewById<CustomSlidingDrawer>(R.id.drawer).handle.performClick()
        host.waitFor({ drawerFragment.isDrawerOpened }) { it }
        drawerFragment.requireView().findViewById<View>(R.id.title).findViewById<View>(R.id.importBtnPanel).performClick()

        val picker = listOf("Add to", "Tech watch", "Crypto", "CREATE", "OK")
        // For example, with the dialog open the last five texts read Add to, Tech watch, Crypto,
        // CREATE, OK. Any other watchlist list or order keeps it waiting.
        val shown = host.waitFor({ texts() }) { it.takeLast(5) == picker }
        assertEquals(shown.toString(), picker, shown.takeLast(5))
        // The radio button beside Crypto, then OK.
        val crypto = label("Crypto")
        // The radio buttons carry Selected but no text of their own, so the one whose vertical
        // centre is nearest the Crypto label is taken. As a local function, it re-reads the nodes
        // on each call.
        fun radio() = ScreenText.nodes().filter { SemanticsProperties.Selected in it.config }.minBy { Math.abs(it.boundsInWindow.center.y - crypto.boundsInWindow.center.y) }
        radio().config[SemanticsActions.OnClick].action!!()
        host.waitFor({ radio().config[SemanticsProperties.Selected] }) { it }
        tapText("OK")
        // Waits until the drawer is closed and the dialog's title is gone; either one still
        // showing keeps it waiting.
        host.waitFor({ drawerFragment.isDrawerOpened || "Add to" in texts() }) { !it }
        assertFalse(drawerFragment.isDrawerOpened)
        assertTrue("Add to" !in texts())

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        tapText("Crypto")
        // Pairs each text with the entry after it. This relies on a symbol's text coming right
        // before its tag:instrumentName entry in ScreenText.texts.
        fun symbols() = ScreenText.texts(main.window.decorView).windowed(2).filter { it[1] == "tag:instrumentName" }.map { it[0] }
        val symbols = host.waitFor({ symbols() }) { "ACME" in it }
        assertTrue((main.tabManager.currentFragment as PortfolioContainer).currentFragment is WatchlistFragment)
        assertTrue(symbols.toString(), "ACME" in symbols)
    }
}
