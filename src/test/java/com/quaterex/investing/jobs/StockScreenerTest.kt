package com.quaterex.investing.jobs

import android.app.Application
import android.widget.ListView
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.ZennoTecChooseCriteria
import com.quaterex.investing.ui.fragments.ZennoTecFragment
import com.quaterex.investing.ui.fragments.ZennoTecQuotes
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 102 (plan/jobs.md): the stock screener, from its link (screen=stock_screener): the screen opens on its criteria
 * (the stub server's default country, exchange and sector, each row showing its choice) with the number of stocks that
 * match; a tap on the country row opens its choices with a search field, and the country picked shows in the row;
 * executing the screen lists the stocks that match; back from the results or a chooser returns to the criteria.
 */
@RunWith(RobolectricTestRunner::class)
class StockScreenerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theScreenerListsTheStocksItsCriteriaMatch() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=stock_screener")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))

        val screener = (main.tabManager.currentFragment as Container).currentFragment as ZennoTecScreenFragment
        val criteria = screener.childFragmentManager.findFragmentById(R.id.fragment_container) as ZennoTecFragment
        assertEquals(3, ZennoTecFragment.criteriaItems.size)
        // The default criteria (country 5, its exchange, the first sector) match one of the stub's two stocks.
        assertTrue(criteria.requireView().findViewById<TextView>(R.id.totalMatches).text.startsWith("1 "))

        val rows = criteria.requireView().findViewById<ListView>(R.id.lvSecreener)
        assertTrue(ScreenText.texts(rows).toString(), "United States" in ScreenText.texts(rows))

        criteria.requireView().findViewById<android.view.View>(R.id.executeScreenButton).performClick()
        host.idle(Duration.ofSeconds(3))
        val results = screener.childFragmentManager.findFragmentById(R.id.fragment_container) as ZennoTecQuotes
        val list = results.requireView().findViewById<ListView>(R.id.list_view_7f0a086a)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }
        assertEquals(listOf("Acme Corporation"), names)
        assertTrue(results.quotesIds.isNotEmpty())

        // Back from the results returns to the criteria; the country row opens the countries with their search field; the one picked shows in the row.
        host.pressBack()
        host.idle(Duration.ofSeconds(1))
        val again = screener.childFragmentManager.findFragmentById(R.id.fragment_container) as ZennoTecFragment
        again.requireView().findViewById<ListView>(R.id.lvSecreener).getChildAt(0).findViewById<android.view.View>(R.id.value_layout).performClick()
        host.idle(Duration.ofSeconds(1))
        val choose = screener.childFragmentManager.findFragmentById(R.id.fragment_container) as ZennoTecChooseCriteria
        choose.requireView().findViewById<android.widget.EditText>(R.id.search_input).setText("King")
        host.idle(Duration.ofMillis(500))
        val countries = choose.requireView().findViewById<ListView>(R.id.list_view_7f0a02d7)
        assertEquals(listOf(listOf("United Kingdom")), (0 until countries.childCount).map { ScreenText.texts(countries.getChildAt(it)) })
        countries.getChildAt(0).findViewById<android.view.View>(R.id.value_layout).performClick()
        host.idle(Duration.ofSeconds(1))
        val picked = screener.childFragmentManager.findFragmentById(R.id.fragment_container) as ZennoTecFragment
        val shown = ScreenText.texts(picked.requireView().findViewById(R.id.lvSecreener))
        assertTrue(shown.toString(), "United Kingdom" in shown && "United States" !in shown)

        // Back from a chooser (the exchanges) returns to the criteria, in the screener.
        picked.requireView().findViewById<ListView>(R.id.lvSecreener).getChildAt(1).findViewById<android.view.View>(R.id.value_layout).performClick()
        host.idle(Duration.ofSeconds(1))
        assertTrue(screener.childFragmentManager.findFragmentById(R.id.fragment_container) is ZennoTecChooseCriteria)
        host.pressBack()
        assertTrue(screener.childFragmentManager.findFragmentById(R.id.fragment_container) is ZennoTecFragment)
        assertTrue((main.tabManager.currentFragment as Container).currentFragment === screener)
    }
}
