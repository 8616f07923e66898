package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import calendar.CalendarFragment
import calendar.CalendarPagerFragment
import com.quaterex.investing.R
import com.quaterex.investing.socket.SocketEvent
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * The link `screen=calendar_economic&segment=next_week` opens the economic calendar on its Next
 * Week page, which lists next week's events only; its Today page lists the server's events of the day (currency, name,
 * time, and actual/forecast/previous), a value the server colours with the settings' black font readable on the dark
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the filters' importance rows show
class EconomicCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** The texts of the calendar's page of [screenId], once they hold [expected] (MainService loads them on its own thread). */
    private fun page(calendar: CalendarPagerFragment, screenId: Int, expected: String): List<String> {
        var shown = emptyList<String>()
        host.run(null) {
            val page = calendar.childFragmentManager.fragments.filterIsInstance<CalendarFragment>()
                .firstOrNull { it.requireArguments().getInt("ARGS_SCREEN_ID") == screenId }
            shown = page?.view?.let { ScreenText.texts(it) }.orEmpty()
            expected in shown
        }
        return shown
    }

    @Test
    fun theCalendarLinkOpensTheAskedWeekAndTodaysEvents() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic&segment=next_week")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as CalendarPagerFragment
        val pager = calendar.requireView().findViewById<ViewPager>(R.id.pager)
        assertEquals(4, pager.currentItem)
        val nextWeek = page(calendar, 70, "Nonfarm Payrolls")
        assertTrue(nextWeek.toString(), "Nonfarm Payrolls" in nextWeek && nextWeek.any { "170K" in it })
        assertFalse(nextWeek.toString(), "Retail Sales (MoM)" in nextWeek)
        // A live actual for next week's Nonfarm Payrolls (row 5005), on a page with no time-stamp row, is shown.
        EventBus.getDefault().post(SocketEvent().apply { event_ID = "5005"; actual = "172K" })
        val live = host.waitFor({ page(calendar, 70, "Nonfarm Payrolls") }) { shown -> shown.any { "172K" in it } }
        assertTrue(live.toString(), live.any { "172K" in it })

        pager.currentItem = 1
        val today = page(calendar, 14, "Retail Sales (MoM)")
        assertTrue(today.toString(), "Retail Sales (MoM)" in today)
        assertTrue(today.toString(), "GBP" in today)
        assertTrue(today.toString(), "Nonfarm Payrolls" in today)
        assertTrue(today.toString(), today.any { "-0.3%" in it && "0.2%" in it && "0.1%" in it })
        // Nonfarm Payrolls' previous value (175K), in the black font.
        fun texts(v: View): List<CharSequence> = ((v as? TextView)?.let { listOf(it.text) } ?: emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        val previous = texts(calendar.requireView()).filterIsInstance<Spanned>().first { "175K" in it }
        val colour = previous.getSpans(previous.indexOf("175K"), previous.indexOf("175K") + 4, ForegroundColorSpan::class.java).single().foregroundColor
        assertTrue(Integer.toHexString(colour), Color.luminance(colour) > 0.2f)
        // Importance Low and High (Medium unticked by touch) leaves out Retail Sales, of importance 2.
        host.touch(main.findViewById(2131361918)) // the action bar's filter icon
        val filters = host.run(shadowOf(main).nextStartedActivity) { it is CalendarFilterPreferencesActivity }!!
        host.touch(host.waitFor({ filters.findViewById<ListView>(android.R.id.list) }) { it != null && it.childCount == 3 }.getChildAt(1))
        host.pressBack()
        val lowAndHigh = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "Retail Sales (MoM)" !in it && "Nonfarm Payrolls" in it }
        assertTrue(lowAndHigh.toString(), "Retail Sales (MoM)" !in lowAndHigh && "Nonfarm Payrolls" in lowAndHigh)
    }
}
