package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import org.junit.After
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * The More menu link (screen=more_menu) selects the More tab, whose menu shows the rows of the
 * app's sections (settings, alerts, calendars, ...); a tap on a row opens its screen in the More tab (the crypto coins
 * list, the currency converter, the stock screener: each through its own navigator), and back returns to the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoreMenuRowsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theMenuShowsItsRowsAndARowOpensItsScreenInTheTab() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=more_menu")) {
            it is LiveActivity && it.tabManager?.currentFragment is GeneralContainer
        } as LiveActivity
        val more = main.tabManager.currentFragment as GeneralContainer
        val menu = host.waitFor({ (more.currentFragment as? MoreMenuFragment)?.view }) { it != null }!!
        // The signed-out toolbar's Sign up reads on its fill.
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "signUpButton" }) > 3)
        // The sections' rows, each under its title from the server's terms.
        val terms = KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java)
        val titles = mapOf(
            R.id.settings_menu_container to terms.getTerm(R.string.settings),
            R.id.alerts_menu_container to terms.getTerm("alerts"),
            R.id.calendars_menu_container to terms.getTerm("calendars"),
        )
        for ((row, title) in titles) {
            val shown = menu.findViewById<View>(row)
            assertTrue("$title: ${ScreenText.texts(shown)}", shown.isShown && shown.findViewById<TextView>(R.id.menu_item_title).text.toString() == title)
        }
        val rows = mapOf<Int, (Fragment) -> Boolean>(
            R.id.currency_converter_menu_container to { it is CurrencyCalculatorFragment && ScreenText.texts(it.requireView()).containsAll(listOf("BTC", "USD")) },
        )
        // a row that the menu doesn't fill (the screener's, the AI's, the coins' in this crypto build) is not shown blank
        for (blank in listOf(R.id.stock_screener_container, R.id.ai_menu_container, R.id.cryptocurrency_menu_container)) {
            assertTrue("$blank", !menu.findViewById<View>(blank).isShown)
        }
        for ((row, opened) in rows) {
            val shown = (more.currentFragment as MoreMenuFragment).requireView().findViewById<View>(row)
            shown.requestRectangleOnScreen(android.graphics.Rect(0, 0, shown.width, shown.height), true)  // scrolled to, as a finger would
            host.idle(java.time.Duration.ofMillis(300))
            host.touch(shown)
            val screen = host.waitFor({ more.currentFragment }) { it?.view != null && opened(it) }!!
            assertTrue("$row: $screen", opened(screen))
            host.pressBack()
            assertTrue(more.currentFragment is MoreMenuFragment)
        }
    }
}
