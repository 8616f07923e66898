/*
 * Starts the main activity in setUp, and the test relies on it having run because it reads main.
 * The test switches to the More tab through the bottom bar and opens the Fed Rate Monitor row. It
 * waits for the meeting data, then checks that the first meeting view has a real size and lies
 * inside the window.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.FedRateMonitorToolFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The More menu's Fed Rate Monitor row lists the server's Fed meetings with each rate range's
 * probability, laid out on the screen (the refresh layout lays out only the column that holds them).
 */
@RunWith(RobolectricTestRunner::class)
class FedRateMonitorTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun fedRateMonitorRowListsTheMeetings() {
        // getChildAt(4) is the bar's fifth child; the cast below fails if that does not lead to
        // the More container.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        // currentFragment!! fails if the More menu has not shown yet after the half-second idle.
        more.currentFragment!!.requireView().findViewById<View>(R.id.fed_monitor_menu_container).performClick()
        host.idle(Duration.ofMillis(500))

        val monitor = more.currentFragment as FedRateMonitorToolFragment
        // Polls until a probability shows, so the list holds the server's meetings before the
        // other texts are checked.
        val shown = host.waitFor({ ScreenText.texts(monitor.requireView()) }) { "72.5%" in it }
        assertTrue(shown.toString(), "Jan 28, 2027 19:00" in shown)
        assertTrue(shown.toString(), "4.00 - 4.25" in shown && "72.5%" in shown)
        // Text alone would pass even for a view laid out at 0x0, so the first child of
        // layout_fifth_7f0a02fd is measured too.
        val meeting = monitor.requireView().findViewById<ViewGroup>(R.id.layout_fifth_7f0a02fd).getChildAt(0)
        val at = IntArray(2).also { meeting.getLocationOnScreen(it) }
        // A nonzero size and a top edge above the window's bottom mean the meeting is actually
        // placed on screen.
        assertTrue("${meeting.width}x${meeting.height} at ${at[1]}", meeting.height > 0 && meeting.width > 0 && at[1] < main.window.decorView.height)
    }
}
