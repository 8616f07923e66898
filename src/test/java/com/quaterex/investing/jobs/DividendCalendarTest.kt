package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.calendar2.CalendarCountry
import calendar.DividendCalendarFragment2
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/** The link `screen=calendar_dividend` opens the dividend calendar, whose today page lists the day's ex-dividends. */
@RunWith(RobolectricTestRunner::class)
class DividendCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theDividendLinkListsTodaysDividends() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_dividend")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as DividendCalendarFragment2

        var shown = ScreenText.texts(calendar.requireView())
        repeat(120) { if ("Acme Corporation (ACME)" !in shown) { host.idle(Duration.ofMillis(250)); shown = ScreenText.texts(calendar.requireView()) } }
        assertTrue(shown.toString(), "Acme Corporation (ACME)" in shown)
        assertTrue(shown.toString(), "$0.24 (0.53%)" in shown)
        // the pager's tab titles are server terms (MetaDataHelper.getTerm)
        assertTrue(shown.toString(), "Today" in shown)
        // The title is the calendar's name among the metadata's mmts (it read *mmt_dividend_calendar* while its resource named no mmt).
        assertTrue("Dividend Calendar" in ScreenText.texts(main.window.decorView))
        // The day's page hides its empty view, with the view's "no events" text, once the dividends come.
        val page = calendar.childFragmentManager.fragments.single { it.view != null && "Acme Corporation (ACME)" in ScreenText.texts(it.requireView()) }
        val empty = page.requireView().findViewById<TextView>(R.id.empty_state_text)
        assertFalse("'${empty.text}' shown with the dividends", empty.isShown)
        // The tab strip keeps its own height above the pager, which the day's list starts at (the page once gave them equal halves).
        val (tabs, pager) = listOf(R.id.tabs, R.id.pager).map { calendar.requireView().findViewById<View>(it) }
        assertTrue("tabs ${tabs.height} px, pager ${pager.height} px", tabs.height * 2 < pager.height)
        // The bar's filter sign shows on the screen and a touch on it opens the dividend calendar's filters
        // (the bar's title layout once took the bar's width and pushed the sign past the screen's edge).
        host.touch(main.findViewById(R.id.menu_refine))
        val filters = host.run(shadowOf(main).nextStartedActivity) { it is CalendarFilterPreferencesActivity }!!
        // The custom countries, Japan ticked and the United States unticked: the server keeps no dividend of them.
        host.touch(filters.findViewById(R.id.third_row))
        val countries = filters.findViewById<ListView>(R.id.listView)
        for (name in listOf("Japan", "United States")) {
            host.touch(countries.getChildAt((0 until countries.count).first { (countries.getItemAtPosition(it) as CalendarCountry).name == name }))
        }
        host.pressBack()
        host.pressBack()
        shown = host.waitFor({ ScreenText.texts(page.requireView()) }) { "Acme Corporation (ACME)" !in it }
        assertFalse(shown.toString(), "Acme Corporation (ACME)" in shown)
        assertTrue("'${empty.text}' hidden", empty.isShown && empty.text == "No events to show")
    }
}
