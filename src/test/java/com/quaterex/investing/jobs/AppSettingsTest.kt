/*
 * Opens the settings screen through a settings link and drives two rows of its RecyclerView. The
 * always-on switch is checked through the window's keep-screen-on flag and the adapter's list. The
 * theme row's dialog choice brings up a new LiveActivity in light mode. row finds a row by its
 * string-resource key in the adapter's list, scrolls to it and picks the laid-out child tagged
 * with that key. tearDown puts back the process-wide default night mode saved when the test
 * instance was built.
 */
package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.AppSettings
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import watchlist.list.WatchlistAdapter
import java.time.Duration

/**
 * The settings link opens the settings list; its always-on switch keeps the screen on,
 * and its theme row offers light and dark: choosing light, in the dark app, starts the app again light.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    /**
     * Read when the test instance is built, before the test can change it through the theme
     * dialog.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @After
    fun tearDown() {
        host.close()
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    @Test
    fun alwaysOnKeepsTheScreenOnAndTheThemeRowTurnsTheAppLight() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=settings")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is AccountSettingsFragment
        } as LiveActivity
        host.idle(Duration.ofMillis(1000))
        val settings = (main.tabManager.currentFragment as Container).currentFragment as AccountSettingsFragment
        val list = (settings.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        fun row(key: Int): View {
            // Waits until the key is in the adapter's current list, where -1 means it is not there
            // yet, then scrolls to that index.
            list.scrollToPosition(host.waitFor({ (list.adapter as WatchlistAdapter).currentList.indexOfFirst { it.key == key } }) { it >= 0 })
            host.idle(Duration.ofMillis(200))
            // Rows carry their key as their view tag; single fails if the row is not laid out or
            // appears twice.
            return (0 until list.childCount).map { list.getChildAt(it) }.single { it.tag == key }
        }

        row(R.string.always_on_key).findViewById<SwitchCompat>(R.id.setting_switch).performClick()
        // The list takes the switch's new state through a diff on a thread of its own.
        assertTrue(host.waitFor({ main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }) { it })
        // The adapter's item for the key must also report the switch as on, not only the window
        // flag.
        assertTrue(host.waitFor({ (list.adapter as WatchlistAdapter).currentList.single { it.key == R.string.always_on_key }.switchState }) { it })

        row(R.string.theme_key).performClick()
        host.idle(Duration.ofMillis(500))
        // The theme row opens an AlertDialog, taken as the latest dialog Robolectric has recorded.
        val themes = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, themes.listView.adapter.count)
        // The app starts dark: the dialog marks dark; choosing light stores it and the app starts again light.
        assertEquals(1, themes.listView.checkedItemPosition)
        // Clicks position 0, light, through the list's item-click path as a tap would, passing a
        // fresh view from the adapter.
        themes.listView.performItemClick(themes.listView.adapter.getView(0, null, themes.listView), 0, 0)
        // Waits for a LiveActivity other than the first: the choice brings up a new screen instead
        // of changing the old one in place.
        val restarted = host.run(null) { it is LiveActivity && it !== main }!!
        assertFalse(KoinJavaComponent.get<AppSettings>(AppSettings::class.java).isDarkTheme())
        // The night bits of the new activity's uiMode must equal UI_MODE_NIGHT_NO, matching the
        // stored setting checked above.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
