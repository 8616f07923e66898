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
import java.time.Duration

/**
 * Job 78 (plan/jobs.md): signed in, the import button of the drawer of recently viewed quotes opens the dialog that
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

    private fun label(text: String) =
        ScreenText.nodes().last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }

    private fun tapText(text: String) {
        generateSequence(label(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(1500))
    }

    @Test
    fun theRecentlyViewedQuotesGoToTheChosenWatchlist() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        // ACME's page makes it a recently viewed quote.
        InstrumentLink.open(host, 21, "overview")
        val main = host.top as LiveActivity
        val drawerFragment = main.tabManager.childFragmentManager.findFragmentByTag("BOTTOM_DRAWER") as DrawerFragment
        drawerFragment.requireView().findViewById<CustomSlidingDrawer>(R.id.drawer).handle.performClick()
        host.idle(Duration.ofSeconds(2))
        drawerFragment.requireView().findViewById<View>(R.id.title).findViewById<View>(R.id.importBtnPanel).performClick()
        host.idle(Duration.ofSeconds(3))

        val shown = ScreenText.nodes().flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        assertEquals(shown.toString(), listOf("*add_to*", "Tech watch", "Crypto", "*PORTFOLIO_CREATE_POPUP_CREATE*", "*OK*"), shown.takeLast(5))
        // The radio button beside Crypto, then OK.
        val crypto = label("Crypto")
        ScreenText.nodes().filter { SemanticsProperties.Selected in it.config }
            .minBy { Math.abs(it.boundsInWindow.center.y - crypto.boundsInWindow.center.y) }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(1000))
        tapText("*OK*")
        host.idle(Duration.ofSeconds(2))
        assertFalse(drawerFragment.isDrawerOpened)
        assertTrue(ScreenText.nodes().none { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "*add_to*" } })

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.idle(Duration.ofSeconds(3))
        tapText("Crypto")
        assertTrue((main.tabManager.currentFragment as PortfolioContainer).currentFragment is WatchlistFragment)
        val symbols = ScreenText.texts(main.window.decorView).windowed(2).filter { it[1] == "tag:instrumentName" }.map { it[0] }
        assertTrue(symbols.toString(), "ACME" in symbols)
    }
}
