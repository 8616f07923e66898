/*
 * Starts the app, signs in through the auth repository, opens the settings screen by link and taps
 * its default-portfolio row. This opens the preference activity, whose Compose rows are read as
 * title and radio-state pairs. The test checks that no row starts chosen, selects "Crypto" through
 * its radio's click action, closes the screen and reopens it from the same row, expecting "Crypto"
 * to still be chosen.
 */
package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.feature.portfolio.preference.ui.activity.PortfolioPreferenceActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Signed in, the settings' default portfolio item opens the portfolio preference screen, which
 * lists the user's watchlists and portfolios; the one chosen there is the default the next time the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class PortfolioPreferenceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** The settings' default portfolio row, in the settings list that their link opens. */
    private fun defaultPortfolioRow(): View {
        // The settings link opens the settings fragment inside the current tab's container; run
        // returns once that fragment is on screen.
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=settings")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is AccountSettingsFragment
        } as LiveActivity
        val settings = (main.tabManager.currentFragment as Container).currentFragment as AccountSettingsFragment
        // The settings fragment's root is expected to hold the RecyclerView as its first child.
        val list = (settings.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // The default-portfolio row is found by its tag, which holds that string's resource id;
        // the wait covers rows not yet bound, and single() requires exactly one such row.
        return host.waitFor({ (0 until list.childCount).map { list.getChildAt(it) }.filter { it.tag == R.string.default_portfolio_key } }) { it.isNotEmpty() }.single()
    }

    private fun openPreference(row: View): PortfolioPreferenceActivity {
        row.performClick()
        // The !isFinishing check matters on the second open, when the instance finished earlier
        // may still be top; it makes run wait for the new one.
        return host.run(null) { it is PortfolioPreferenceActivity && !it.isFinishing } as PortfolioPreferenceActivity
    }

    /** Each row's title with whether its radio button is on, in screen order, once they read [expected] (or the wait ends). */
    private fun rows(expected: List<Pair<String, Boolean>>): List<Pair<String, Boolean>> = host.waitFor({ rows() }) { it == expected }

    /**
     * Pairs each text node that is not itself a radio with a radio whose vertical centre lies
     * within 1 pixel of it: a title centred at y=200.4 and a radio at y=200.0 match. Nodes with no
     * single text, or no radio on their line, are dropped, so the result follows the order of
     * ScreenText.nodes().
     */
    private fun rows(): List<Pair<String, Boolean>> {
        val nodes = ScreenText.nodes()
        // A radio is any node that carries the Selected property.
        val radios = nodes.filter { SemanticsProperties.Selected in it.config }
        return nodes.filter { n -> radios.none { it == n } }.mapNotNull { n ->
            val title = n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.singleOrNull()?.text ?: return@mapNotNull null
            val radio = radios.firstOrNull { Math.abs(it.boundsInWindow.center.y - n.boundsInWindow.center.y) < 1f } ?: return@mapNotNull null
            title to radio.config[SemanticsProperties.Selected]
        }
    }

    @Test
    fun theChosenPortfolioIsTheDefault() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        // Signs in through the repository rather than the login form; the loop idles up to 100 ×
        // 100 ms, stops once the login job completes, and does not fail if it never does.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }

        val row = defaultPortfolioRow()
        val preference = openPreference(row)
        // At first no watchlist or portfolio is the default.
        val none = listOf("Tech watch" to false, "Crypto" to false, "Holdings" to false)
        assertEquals(none, rows(none))
        val nodes = ScreenText.nodes()
        // The click goes to the radio whose centre is nearest to the last "Crypto" text; minBy
        // throws if the screen has no radio.
        val crypto = nodes.last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Crypto" } }
        nodes.filter { SemanticsProperties.Selected in it.config }.minBy { Math.abs(it.boundsInWindow.center.y - crypto.boundsInWindow.center.y) }
            .config[SemanticsActions.OnClick].action!!()
        val chosen = listOf("Tech watch" to false, "Crypto" to true, "Holdings" to false)
        assertEquals(chosen, rows(chosen))
        // The one-second idle lets the activity finish before the same row opens the screen again.
        preference.finish()
        host.idle(Duration.ofSeconds(1))

        openPreference(row)
        // The reopened screen reading "Crypto" as chosen shows that the choice outlived the first
        // screen.
        assertEquals(chosen, rows(chosen))
    }
}
