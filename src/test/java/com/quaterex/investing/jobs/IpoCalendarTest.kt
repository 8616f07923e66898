package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import calendar.IpoCalendarFragment2
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/** The link `screen=calendar_ipo` with segment upcoming opens the IPO calendar on its upcoming page, with the coming listings. */
@RunWith(RobolectricTestRunner::class)
class IpoCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theIpoLinkListsTheUpcomingListings() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_ipo&segment=upcoming")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as IpoCalendarFragment2

        var shown = ScreenText.texts(calendar.requireView())
        repeat(120) { if ("Initech Labs (INTL)" !in shown) { host.idle(Duration.ofMillis(250)); shown = ScreenText.texts(calendar.requireView()) } }
        assertTrue(shown.toString(), "Initech Labs (INTL)" in shown)
        assertTrue(shown.toString(), "18.00" in shown.joinToString())
        // each price reads after its label
        assertTrue(shown.toString(), ("Price per Share" to "18.00") in shown.zipWithNext())
        // The title is the calendar's name among the metadata's mmts (it read *mmt_ipo_calendar* while its resource named no mmt).
        assertTrue("IPO Calendar" in ScreenText.texts(main.window.decorView))
        // The listings' page hides its empty view, with the view's "no upcoming listing" text, once the listings come.
        val page = calendar.childFragmentManager.fragments.single { it.view != null && "Initech Labs (INTL)" in ScreenText.texts(it.requireView()) }
        val empty = page.requireView().findViewById<TextView>(R.id.errorMsg)
        assertFalse("'${empty.text}' shown with the listings", empty.isShown)
        // The strip marks the page shown, its last tab, by its title alone: a mark over the room the strip keeps after
        // the last title read as a third tab with no word
        assertEquals(listOf("Upcoming"), marked(calendar.requireView().findViewById(R.id.ipo_pager_indicator)))
    }

    private fun marked(view: View): List<String> {
        val mark = view.background?.current
        val own = if (view.isSelected && mark != null && (mark as? ColorDrawable)?.alpha != 0) listOf((view as? TextView)?.text.toString()) else emptyList()
        return own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { marked(group.getChildAt(it)) } } ?: emptyList())
    }
}
