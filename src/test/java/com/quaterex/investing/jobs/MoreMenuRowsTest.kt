package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.CryptoPagerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 3 (plan/jobs.md): a tap on a More menu row opens its screen in the More tab (the crypto coins list, the currency
 * converter, the stock screener: each through its own navigator), and back returns to the menu.
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuRowsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aTapOnARowOpensItsScreenInTheTab() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=more_menu")) {
            it is LiveActivity && it.tabManager?.currentFragment is GeneralContainer
        } as LiveActivity
        host.idle(Duration.ofSeconds(2))
        val more = main.tabManager.currentFragment as GeneralContainer
        val rows = mapOf<Int, (Fragment) -> Boolean>(
            R.id.cryptocurrency_menu_container to { it is CryptoPagerFragment && "Bitcoin US Dollar" in ScreenText.texts(it.requireView()) },
            R.id.currency_converter_menu_container to { it is CurrencyCalculatorFragment && ScreenText.texts(it.requireView()).containsAll(listOf("US Dollar", "Bitcoin")) },
            R.id.stock_screener_container to { it is ZennoTecScreenFragment },
        )
        for ((row, opened) in rows) {
            (more.currentFragment as MoreMenuFragment).requireView().findViewById<View>(row).performClick()
            host.idle(Duration.ofSeconds(2))
            val screen = more.currentFragment!!
            assertTrue("$row: $screen", opened(screen))
            host.pressBack()
            assertTrue(more.currentFragment is MoreMenuFragment)
        }
    }
}
