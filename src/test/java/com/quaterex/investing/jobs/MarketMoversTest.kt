package com.quaterex.investing.jobs

import android.app.Application
import android.widget.ListView
import android.widget.TextView
import app.markets.MarketsListFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Market movers, from a top_gainers link: the stocks' quote list opens on the Top Gainers
 * section in the current tab (the crypto build has no Markets tab), listing the stub server's stocks that rose
 * today, with their prices.
 */
@RunWith(RobolectricTestRunner::class)
class MarketMoversTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theTopGainersLinkListsTheRisingStocks() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=top_gainers")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // The list shows its rows once the server's movers have come.
        val movers = host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) {
            it is MarketsListFragment && it.view?.findViewById<ListView>(R.id.list)?.let { l -> (0 until l.childCount).any { i -> l.getChildAt(i).findViewById<TextView>(R.id.stock_name) != null } } == true
        }
        assertTrue(movers is MarketsListFragment)
        val list = movers!!.requireView().findViewById<ListView>(R.id.list)
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.stock_name)?.text?.toString() }
        assertEquals(listOf("Acme Corporation"), names)
        assertTrue(list.getChildAt(list.headerViewsCount).findViewById<TextView>(R.id.stock_last).text.isNotEmpty())
    }
}
