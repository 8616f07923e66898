package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import app.calendar.repository.CalendarCountriesRepository
import app.calendar2.CalendarCountry
import app.metadata2.MetadataResponse.MetadataData.CountryData
import calendar.CalendarPagerFragment
import com.quaterex.investing.R
import com.quaterex.investing.services.database.room.InvestingRoomDatabase
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration
import java.util.concurrent.CountDownLatch

/**
 * The economic calendar's filter icon opens its filters; a custom country list without the
 * United Kingdom leaves the calendar without the UK's events. The chosen rows show a tick, a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the importance rows show below the countries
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
        val importances = host.waitFor({ filters.findViewById<ListView>(android.R.id.list) }) { it != null && it.childCount == 3 }
        assertTrue((0..2).all { ticked(importances.getChildAt(it).findViewById(R.id.imageView)) })
        // All Countries takes the tick at once, though the store's write (held here) lands later.
        val write = CountDownLatch(1)
        KoinJavaComponent.get<InvestingRoomDatabase>(InvestingRoomDatabase::class.java).transactionExecutor.execute { write.await() }
        host.touch(filters.findViewById(R.id.first_row))
        val allTicked = ticked(filters.findViewById(R.id.first_icon)) && !ticked(filters.findViewById(R.id.second_icon))
        write.countDown()
        assertTrue(allTicked)
        // The custom countries row opens the list of the calendar's countries; a tap unticks one, back saves it.
        host.touch(filters.findViewById(R.id.third_row))
        host.idle(Duration.ofMillis(500))
        // A typed search shows its clear sign at the field's end, on its line; the sign empties the field.
        val search = filters.findViewById<EditText>(R.id.editText).apply { setText("Uni") }
        val clear = filters.findViewById<View>(R.id.imageButton)
        assertTrue(host.waitFor({ clear.isShown && clear.top < search.bottom && clear.left >= search.right }, Duration.ofSeconds(2)) { it })
        host.touch(clear)
        assertTrue(search.text.isEmpty())
        val countries = filters.findViewById<ListView>(R.id.listView)
        val uk = (0 until countries.count).first { (countries.getItemAtPosition(it) as CalendarCountry).name == "United Kingdom" }
        assertTrue(ticked(countries.getChildAt(uk).findViewById(R.id.imageView)))
        countries.performItemClick(countries.getChildAt(uk), uk, countries.getItemIdAtPosition(uk))
        host.pressBack()
        host.pressBack()

        // The calendar reloads (empty for a moment) and then shows the other countries' events.
        shown = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "Retail Sales (MoM)" !in it && "Nonfarm Payrolls" in it }
        assertFalse(shown.toString(), "Retail Sales (MoM)" in shown)
        assertTrue(shown.toString(), "Nonfarm Payrolls" in shown)
    }

    /** Metadata without the earnings countries still stores the economic calendar's countries. */
    @Test
    fun countriesWithoutEarningsOnesAreKept() {
        val countries = KoinJavaComponent.get<CalendarCountriesRepository>(CalendarCountriesRepository::class.java)
        countries.store(null, listOf(CountryData(4, "United Kingdom", true)), null, emptyList(), emptyList())
        host.idle(Duration.ofSeconds(1)) // the store's writes land on the database's own threads
        assertEquals(listOf("United Kingdom"), countries.getEconomicCountries().map { it.name })
    }

    /** The tick shows, with a picture (one with none shows nothing). */
    private fun ticked(tick: ImageView) = tick.visibility == View.VISIBLE && tick.drawable != null
}
