package com.quaterex.investing.jobs

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.drawer.MoreMenuFragment
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.ZennoTecChooseCriteria
import com.quaterex.investing.ui.fragments.ZennoTecFragment
import com.quaterex.investing.ui.fragments.ZennoTecQuotes
import com.quaterex.investing.ui.fragments.ZennoTecSaveScreen
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment
import com.quaterex.investing.ui.fragments.containers.Container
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
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * The stock screener, from its link (screen=stock_screener): the screen opens on its criteria
 * (the stub server's default country, exchange and sector, each row showing its choice) with the number of stocks that
 * match; a tap on the country row opens its choices with a search field, and the country picked shows in the row;
 * executing the screen lists the stocks that match, and their sort control sorts them; back from the results or a chooser
 * returns to the criteria; reopened, the screener's exchange chooser lists each exchange once. A signed-in user saves the
 * criteria under a name (the bar's save sign); a top or a saved screen, picked from the bar's menu, puts its criteria in the
 * rows, and the results are the stocks those match; a saved screen's range criterion comes back as its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is ZennoTecScreenFragment
        } as LiveActivity
        val screener = (main.tabManager.currentFragment as Container).currentFragment as ZennoTecScreenFragment
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        val criteria = criteria(screener)
        assertEquals(3, ZennoTecFragment.criteriaItems.size)
        // The default criteria (country 5, all its exchanges, the first sector) match one of the stub's two stocks.
        assertTrue(criteria.requireView().findViewById<TextView>(R.id.totalMatches).text.startsWith("1 "))
        val rows = criteria.requireView().findViewById<ListView>(R.id.lvSecreener)
        assertTrue(ScreenText.texts(rows).toString(), "United States" in ScreenText.texts(rows))
        // The bar's save sign saves these criteria under the name typed.
        save(main, screener, "US industrials")

        val results = results(screener, "Acme Corporation")
        assertTrue(results.quotesIds.isNotEmpty())
        // The row's stock page (opened by a touch) stores its quote's tick (its bar shows it); back (to the criteria, then the
        // results), the row reads the percent as before, once in brackets (the page stores it so, and the row wrapped it again).
        val row = results.requireView().findViewById<ListView>(R.id.list_view_7f0a086a).getChildAt(0)
        val before = row.findViewById<TextView>(android.R.id.text2).text.toString()
        host.touch(row)
        host.waitFor({ main.window.decorView.findViewById<TextView>(R.id.symbolChangePercent)?.text?.toString() }) { it?.startsWith("(") == true }
        host.pressBack()
        criteria(screener)
        host.pressBack()
        val after = host.waitFor({ (shown(screener) as? ZennoTecQuotes)?.view?.findViewById<ListView>(R.id.list_view_7f0a086a)?.getChildAt(0) }) { it != null }!!
            .findViewById<TextView>(android.R.id.text2).text.toString()
        assertTrue("$before / $after", listOf(before, after).all { Regex("\\([+-]\\d+\\.\\d\\d%\\)$").containsMatchIn(it) })
        // The sort control opens the sort choices; the one touched sorts the results.
        tap("Sort by")
        tap("Market Cap")
        assertEquals("Market Cap", screener.sortName)

        // Back from the results returns to the criteria; the country row opens the countries with their search field; the one picked shows in the row.
        host.pressBack()
        val choose = open(screener, criteria(screener), 0)
        choose.requireView().findViewById<android.widget.EditText>(R.id.search_input).setText("King")
        val countries = host.waitFor({ choose.requireView().findViewById<ListView>(R.id.list_view_7f0a02d7) }) { it.childCount == 1 }
        assertEquals(listOf(listOf("United Kingdom")), (0 until countries.childCount).map { ScreenText.texts(countries.getChildAt(it)) })
        countries.getChildAt(0).findViewById<android.view.View>(R.id.value_layout).performClick()
        val shown = ScreenText.texts(criteria(screener).requireView().findViewById(R.id.lvSecreener))
        assertTrue(shown.toString(), "United Kingdom" in shown && "United States" !in shown)

        // Back from a chooser (the exchanges) returns to the criteria, in the screener.
        open(screener, criteria(screener), 1)
        host.pressBack()
        assertTrue(shown(screener) is ZennoTecFragment)
        assertTrue((main.tabManager.currentFragment as Container).currentFragment === screener)

        // A top screen, then the saved one, picked from the bar's menu, put their criteria in the rows.
        for ((menu, screen, sector, stock) in listOf(listOf("Top Searches", "Largest consumer cyclicals", "Consumer Cyclicals", "Globex Motors"),
                listOf("My Screens", "US industrials", "Industrials", "Acme Corporation"))) {
            pick(main, screener, menu, screen)
            val applied = ScreenText.texts(criteria(screener).requireView().findViewById(R.id.lvSecreener))
            assertTrue(applied.toString(), sector in applied && "United States" in applied)
            results(screener, stock)
            host.pressBack()
        }

        // A sector picked alone finds its stocks (the industries row it adds reads all industries).
        open(screener, criteria(screener), 2)
        tap("Consumer Cyclicals")
        results(screener, "Globex Motors")
        host.pressBack()

        // With all sectors, + Add's P/E Ratio opens its range, from the lowest P/E to the highest; Done puts it in the criteria.
        open(screener, criteria(screener), 2)
        tap("All Sectors")
        criteria(screener)
        tap("+ Add")
        host.waitFor({ shownText("P/E Ratio") }) { it != null }
        tap("P/E Ratio")
        host.waitFor({ shownText("Done") }) { it != null }
        tap("Done")
        host.pressBack()
        val ranged = ScreenText.texts(criteria(screener).requireView().findViewById(R.id.lvSecreener))
        assertTrue(ranged.toString(), "28.4 - 41.9" in ranged)
        // The results (by market cap) sort by the range's column, picked from their sort choices.
        criteria(screener).requireView().findViewById<View>(R.id.executeScreenButton).performClick()
        assertEquals(listOf("Acme Corporation", "Globex Motors"), stocks(screener, 2))
        tap("Sort by")
        tap("P/E Ratio")
        assertEquals(listOf("Globex Motors", "Acme Corporation"), host.waitFor({ stocks(screener, 2) }) { it[0] == "Globex Motors" })

        // The range's row reopens it; a finger drags the bar's lower thumb to its right end, raising the minimum to the highest
        // P/E, which one stock matches (its count shows as the thumb is let go).
        host.pressBack()
        drag(range(screener), 0f, 1f)
        tap("Done")
        results(screener, "Globex Motors")
        host.pressBack()
        // Saved so and picked from My Screens, the screen puts its range row back (at the points of the range's histogram), and its results keep to it.
        save(main, screener, "High P/E")
        pick(main, screener, "My Screens", "High P/E")
        val reapplied = host.waitFor({ ScreenText.texts(criteria(screener).requireView().findViewById(R.id.lvSecreener)) }) { "41.9 - 41.9" in it }
        assertTrue(reapplied.toString(), "41.9 - 41.9" in reapplied)
        results(screener, "Globex Motors")
        host.pressBack()
        // Widened again (the lower thumb back at the left end), the count shown is the two stocks the results then list.
        drag(range(screener), 0f, 0f, "2")
        tap("Done")
        criteria(screener).requireView().findViewById<View>(R.id.executeScreenButton).performClick()
        assertEquals(setOf("Globex Motors", "Acme Corporation"), stocks(screener, 2).toSet())
        host.pressBack()

        // Back from the criteria returns to the More menu; reopened, the screener's exchange chooser lists each exchange once.
        host.pressBack()
        assertTrue((main.tabManager.currentFragment as Container).currentFragment is MoreMenuFragment)
        val live = host.run(host.linkIntent("https://markets.example/apps?screen=stock_screener")) {
            ((it as? LiveActivity)?.tabManager?.currentFragment as? Container)?.currentFragment is ZennoTecScreenFragment
        } as LiveActivity
        val reopened = (live.tabManager.currentFragment as Container).currentFragment as ZennoTecScreenFragment
        // With the defines now stored, the criteria screen goes into the screener's stack once.
        assertEquals(1, criteria(reopened).parentFragmentManager.backStackEntryCount)
        val exchanges = open(reopened, criteria(reopened), 1).requireView().findViewById<ListView>(R.id.list_view_7f0a02d7)
        val exchangeNames = (0 until exchanges.childCount).flatMap { ScreenText.texts(exchanges.getChildAt(it)) }
        assertTrue(exchangeNames.toString(), exchangeNames.isNotEmpty() && exchangeNames == exchangeNames.distinct())
    }

    /** Saves the criteria shown under [name] by the bar's save sign. */
    private fun save(main: LiveActivity, screener: ZennoTecScreenFragment, name: String) {
        host.touch(main.window.decorView.findViewById(R.id.save_btn))
        val form = host.waitFor({ shown(screener) }) { it is ZennoTecSaveScreen }!!.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText(name)
        host.touch(form.getChildAt(1))
    }

    /** Picks the screen [screen] from the bar's menu's list [menu], from the criteria. */
    private fun pick(main: LiveActivity, screener: ZennoTecScreenFragment, menu: String, screen: String) {
        criteria(screener)
        host.touch(main.window.decorView.findViewById(R.id.open_menu))
        tap(menu)
        host.waitFor({ shownText(screen) }) { it != null }
        tap(screen)
    }

    /** The criteria's P/E range row. */
    private fun range(screener: ZennoTecScreenFragment) = criteria(screener).requireView().findViewById<ListView>(R.id.lvSecreener).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { "P/E Ratio" in ScreenText.texts(it) }
    }

    /** Opens [range]'s dialog, drags a finger along its bar from [from] to [to] (parts of its track), and waits for the count [count]. */
    private fun drag(range: View, from: Float, to: Float, count: String = "1") {
        host.touch(range.findViewById(R.id.value_layout))
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
        val bar = host.waitFor({ roots.toList().mapNotNull { it.findViewById<View>(R.id.range_seek_bar) }.lastOrNull { it.isShown } }) { it != null }!!
        // The bounds' labels read in one row under the bar, the lower one at its start, the upper one at its end.
        val (low, high) = listOf(R.id.text_view_extended2, R.id.text_view_extended3).map { bar.rootView.findViewById<View>(it) }
        assertTrue(low.top >= bar.bottom && low.top == high.top && low.right < high.left)
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val track = bar.width - bar.paddingLeft - bar.paddingRight - 2f
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, part) ->
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + bar.paddingLeft + 1f + part * track, at[1] + bar.height / 2f, 0))
        }
        assertTrue(count in host.waitFor({ ScreenText.texts(bar.rootView) }) { count in it })
    }

    /** The stocks the results list, in their order, once [count] show. */
    private fun stocks(screener: ZennoTecScreenFragment, count: Int): List<String> {
        val list = host.waitFor({ (shown(screener) as? ZennoTecQuotes)?.view?.findViewById<ListView>(R.id.list_view_7f0a086a) }) { it?.childCount == count }!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }
    }

    /** Touches the text [text] where it shows, in the topmost window that shows it (a pop-up's or a dialog's row). */
    private fun tap(text: String) = host.touch(requireNotNull(shownText(text)) { "no $text shown" })

    private fun shownText(text: String): View? {
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return roots.toList().asReversed().flatMap { all(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
    }

    /** Executes the criteria shown, and checks that the results list [stock] alone. */
    private fun results(screener: ZennoTecScreenFragment, stock: String): ZennoTecQuotes {
        criteria(screener).requireView().findViewById<View>(R.id.executeScreenButton).performClick()
        val results = host.waitFor({ shown(screener) }) { it is ZennoTecQuotes && it.view?.findViewById<ListView>(R.id.list_view_7f0a086a)?.childCount ?: 0 > 0 } as ZennoTecQuotes
        val list = results.requireView().findViewById<ListView>(R.id.list_view_7f0a086a)
        assertEquals(listOf(stock), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() })
        return results
    }

    private fun shown(screener: ZennoTecScreenFragment) = screener.childFragmentManager.findFragmentById(R.id.fragment_container)

    /** The criteria screen once its rows show and its search has answered (clicks are taken again, the count shows). */
    private fun criteria(screener: ZennoTecScreenFragment) = host.waitFor({ shown(screener) }) {
        it is ZennoTecFragment && !it.lockClicks && it.view?.findViewById<ListView>(R.id.lvSecreener)?.childCount ?: 0 > 0
            && it.requireView().findViewById<TextView>(R.id.totalMatches).let { count -> count.isShown && count.text.isNotEmpty() }
    } as ZennoTecFragment

    /** The chooser that a tap on the criteria's row at [index] opens, once its rows show. */
    private fun open(screener: ZennoTecScreenFragment, criteria: ZennoTecFragment, index: Int): ZennoTecChooseCriteria {
        criteria.requireView().findViewById<ListView>(R.id.lvSecreener).getChildAt(index).findViewById<android.view.View>(R.id.value_layout).performClick()
        return host.waitFor({ shown(screener) }) { it is ZennoTecChooseCriteria && it.view?.findViewById<ListView>(R.id.list_view_7f0a02d7)?.childCount ?: 0 > 0 } as ZennoTecChooseCriteria
    }
}
