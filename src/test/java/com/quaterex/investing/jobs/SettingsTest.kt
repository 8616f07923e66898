package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import ui.settings.SettingsListItem
import watchlist.list.WatchlistAdapter
import java.time.Duration

/**
 * Job 110/127 (plan/jobs.md): the More menu's Settings row opens the account settings list inside the More tab,
 * with the preferences and about sections and the app's version.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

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
    fun settingsRowOpensTheSettingsList() {
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<android.view.View>(R.id.settings_menu_container).performClick()
        host.idle(Duration.ofMillis(1000))

        val settings = more.currentFragment as AccountSettingsFragment
        val list = (settings.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        val items: List<SettingsListItem> = (list.adapter as WatchlistAdapter).currentList
        val keys = items.map { it.key }
        assertTrue(keys.containsAll(listOf(R.string.preferences, R.string.about, R.string.restore_purchases_key)))
        assertTrue(items.single { it.key == R.string.app_version_key }.summary.isNotEmpty())
    }
}
