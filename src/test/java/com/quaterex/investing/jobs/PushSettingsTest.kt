/*
 * Drives the app under Robolectric from launch, through the More tab, to the notification settings
 * screen, then checks the Breaking news toggle against the adapter's current list. setUp launches
 * LiveActivity and waits for its tab content. The test moves between screens with clicks and waits
 * for each one through AppHost, and tearDown closes the host. After the test server is shut down,
 * a second click is expected to leave the value off.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dorvovo.ui.DorvoVoFragment
import app.drawer.MoreMenuFragment
import app.notifications.items.NotificationSwitchItem
import app.notifications.settings.NotificationType
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.features.feature.notifications.settings.ui.activity.NotificationSettingsActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The More menu's Push Notification Settings row opens the toggles per topic with the
 * server's values, and switching one off saves it.
 */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {

    /**
     * The Robolectric application, which the test later casts to TestInvestingApplication to reach
     * its server.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        // Waits until the launched activity is a LiveActivity whose tab manager already holds a
        // fragment, so the navigation views exist before the test clicks them.
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        // JUnit runs this after every test, including failing ones.
        host.close()
    }

    @Test
    fun pushSettingsRowShowsTheTogglesAndSavesOne() {
        // Clicks the fifth bottom-navigation item; the wait below expects it to leave a
        // GeneralContainer showing MoreMenuFragment.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // Polls the current tab fragment until its inner fragment is a MoreMenuFragment with a
        // view; the !! fails the test if the result is null.
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.notification_settings_menu_container).performClick()
        // The settings screen is a separate activity, so the wait goes through host.run with no
        // new intent and a 20-second limit.
        val screen = host.run(null, Duration.ofSeconds(20)) { it is NotificationSettingsActivity } as NotificationSettingsActivity
        // The toggles show once the user's settings have come.
        val toggles = listOf("Push Notification Settings", "Breaking news")
        // The titles appear only after the settings are loaded, so the screen text is polled until
        // both are present and then checked again.
        assertTrue(host.waitFor({ ScreenText.texts(screen.window.decorView) }) { it.containsAll(toggles) }.containsAll(toggles))
        // single() fails unless the screen holds exactly one DorvoVoFragment.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DorvoVoFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the item from the adapter's current list on each call, so it sees lists submitted
        // after a click; single fails unless exactly one item has the BREAKING_NEWS type.
        fun breakingNews() = (list.adapter as ListAdapter<*, *>).currentList
            .filterIsInstance<NotificationSwitchItem>().single { it.type == NotificationType.BREAKING_NEWS }
        // The topic starts switched on, as the server gives it.
        assertTrue(breakingNews().notificationSettingValue)

        // Looks only among the child views currently attached, so the Breaking news row must be
        // laid out on screen.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.title)?.text == "Breaking news" }
        // The tap goes to the row's clickArea view, not to the row itself.
        row().findViewById<View>(R.id.clickArea).performClick()
        // Passes once the item's value turns false.
        assertFalse(host.waitFor({ breakingNews().notificationSettingValue }) { !it })

        // Offline, switching it back on is not saved: it stays off, as the server has it.
        (app as TestInvestingApplication).server.shutdown()
        // With the server stopped, this tap tries to switch the topic back on.
        row().findViewById<View>(R.id.clickArea).performClick()
        // Waits at most five seconds for the value to turn true; the assertion expects the
        // returned value to still be false.
        assertFalse(host.waitFor({ breakingNews().notificationSettingValue }, Duration.ofSeconds(5)) { it })
    }
}
