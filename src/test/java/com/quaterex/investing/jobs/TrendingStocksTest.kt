/*
 * Launches the main activity before each test and closes the host after it. The test taps the
 * bottom bar's fifth item, then the trending stocks row of the container's current fragment, and
 * polls the list until stock names appear. It then checks the names, in order, and that the first
 * row shows a price.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.welvoro.WelvoRoFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Trending stocks, from the More menu: the stub server's trending stocks of the user's
 * country, one row each with its name, price and change.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingStocksTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        // The condition requires a LiveActivity with a current tab fragment, which the cast and
        // every later tabManager call rely on.
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theMoreMenuItemListsTheTrendingStocks() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // The container is looked up again on each poll, and the !! fails the test if none came.
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { it?.currentFragment?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.trending_stocks_container).performClick()

        fun list() = (more.currentFragment as? WelvoRoFragment)?.view?.findViewById<ListView>(R.id.reportingStocksList)
        // A ListView holds children only for laid-out rows, so this reads the visible rows, and
        // rows without a stock_name view are skipped.
        fun names() = list()?.let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.stock_name)?.text?.toString() } }
        val names = host.waitFor({ names() }) { !it.isNullOrEmpty() }
        assertTrue(more.currentFragment is WelvoRoFragment)
        // An exact match, so a third visible row or a swapped order fails.
        assertEquals(listOf("Acme Corporation", "Globex Motors"), names)
        val list = list()!!
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.stock_last).text.isNotEmpty())
    }
}
