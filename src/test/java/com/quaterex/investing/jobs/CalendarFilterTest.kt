package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.ListView
import app.calendar2.CalendarCountry
import calendar.CalendarPagerFragment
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

/**
 * Job 70 (plan/jobs.md): the economic calendar's filter icon opens its filters; a custom country list without the
 * United Kingdom leaves the calendar without the UK's events.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarFilterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aCustomCountryListFiltersTheCalendar() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as CalendarPagerFragment
        var shown = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "Retail Sales (MoM)" in it }
        assertTrue(shown.toString(), "Retail Sales (MoM)" in shown)

        main.findViewById<View>(2131361918).performClick() // the action bar's filter icon
        val filters = host.run(shadowOf(main).nextStartedActivity) { it is CalendarFilterPreferencesActivity }!!
        // The custom countries row opens the list of the calendar's countries; a tap unticks one, back saves it.
        host.touch(filters.findViewById(R.id.third_row))
        host.idle(Duration.ofMillis(500))
        val countries = filters.findViewById<ListView>(R.id.listView)
        val uk = (0 until countries.count).first { (countries.getItemAtPosition(it) as CalendarCountry).name == "United Kingdom" }
        countries.performItemClick(countries.getChildAt(uk), uk, countries.getItemIdAtPosition(uk))
        host.pressBack()
        host.pressBack()

        // The calendar reloads (empty for a moment) and then shows the other countries' events.
        shown = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "Retail Sales (MoM)" !in it && "Nonfarm Payrolls" in it }
        assertFalse(shown.toString(), "Retail Sales (MoM)" in shown)
        assertTrue(shown.toString(), "Nonfarm Payrolls" in shown)
    }
}
