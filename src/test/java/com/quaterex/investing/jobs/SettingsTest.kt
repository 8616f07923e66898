package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pelbeto.PelbeToFactory
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration
import watchlist.list.WatchlistAdapter

/**
 * The More menu's Settings row opens the account settings list inside the More tab; its rows
 * show the current choices: the theme (dark, the app's default), the market tabs in their order, and the app's version.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun settingsRowOpensTheSettingsWithTheCurrentChoices() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { it?.currentFragment?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.settings_menu_container).performClick()
        val settings = host.waitFor({ more.currentFragment as? AccountSettingsFragment }) { it?.view != null }!!
        val list = (settings.requireView() as ViewGroup).getChildAt(0) as RecyclerView

        /** What the row of [key] shows; the list lays out only the rows that fit, so it is scrolled to the row first. */
        fun row(key: Int): List<String> = host.waitFor({
            val at = (list.adapter as WatchlistAdapter).currentList.indexOfFirst { it.key == key }
            if (at >= 0) list.scrollToPosition(at)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.tag == key }?.let { ScreenText.texts(it) }.orEmpty()
        }) { it.isNotEmpty() }

        val terms = KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java)
        assertEquals(listOf(terms.getTerm(R.string.theme_title), terms.getTerm(R.string.theme_dark)), row(R.string.theme_key))
        // a choice row opens its choices: it shows no switch (only the keep-screen-on row has one)
        assertTrue(list.findViewWithTag<View>(R.string.theme_key).findViewById<View>(R.id.setting_switch)?.isShown != true)
        val tabs = runBlocking { KoinJavaComponent.get<PelbeToFactory>(PelbeToFactory::class.java).createTabs(false) }.map { it.title }
        assertEquals(listOf(terms.getTerm(R.string.markets), tabs.joinToString(", ")), row(R.string.markets_tabs_key))
        // The app's own version name (AppBuildData's), not the build's.
        assertEquals(listOf(terms.getTerm(R.string.app_version_title), "2.6.11"), row(R.string.app_version_key))

        // Back from another tab the same settings get a new view, whose list still follows a switch.
        val nav = main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation)
        nav.getChildAt(0).performClick()
        host.idle(Duration.ofMillis(1000))
        nav.getChildAt(4).performClick()
        host.idle(Duration.ofMillis(1000))
        assertTrue(more.currentFragment === settings && settings.view != null)
        val again = (settings.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        again.scrollToPosition((again.adapter as WatchlistAdapter).currentList.indexOfFirst { it.key == R.string.always_on_key })
        host.idle(Duration.ofMillis(200))
        (0 until again.childCount).map { again.getChildAt(it) }.single { it.tag == R.string.always_on_key }.findViewById<View>(R.id.setting_switch).performClick()
        assertTrue(host.waitFor({ (again.adapter as WatchlistAdapter).currentList.single { it.key == R.string.always_on_key }.switchState }) { it })
    }
}
