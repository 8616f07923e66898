/*
 * Drives the app from its first tab to the ICO calendar. setUp waits for LiveActivity's tab, and
 * the test clicks the fifth bottom-navigation item and then the menu's calendars row. It then
 * waits until the pager's texts hold two ICO entries, and tearDown closes the host after each
 * test.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.IcoPagerFragment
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

/** The More menu's Calendars row opens the ICO calendar (crypto build) with the server's ICOs. */
@RunWith(RobolectricTestRunner::class)
class IcoCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        // setUp waits for a current tab fragment so that the test can use tabManager straight
        // away.
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun calendarsRowListsTheIcos() {
        // performClick calls the click listener directly, with no touch dispatch. Child 4 has to
        // open a GeneralContainer, or the cast below fails.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.calendars_menu_container).performClick()
        // Half a second of idle time lets the fragment transaction land before currentFragment is
        // cast to IcoPagerFragment.
        host.idle(Duration.ofMillis(500))

        // MainService loads the ICOs on its own thread; the list fills when its answer is broadcast.
        val calendar = more.currentFragment as IcoPagerFragment
        // waitFor returns the snapshot that satisfied the condition, so both assertions check the
        // same list of texts.
        val shown = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "StubPay (Finance)" in it }
        assertTrue(shown.toString(), "StubPay (Finance)" in shown)
        assertTrue(shown.toString(), "MeshNode (Infrastructure)" in shown)
    }
}
