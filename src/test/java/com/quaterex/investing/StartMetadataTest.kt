package com.quaterex.investing

import android.app.Application
import android.widget.TextView
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * The start's metadata (the splash loads it) names the More menu's rows by their mmt. A class of its own: the app
 * keeps clients and singletons in static fields, so each start runs in a fresh JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
class StartMetadataTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theSplashsMetadataNamesTheMoreMenusRows() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(java.time.Duration.ofMillis(500))
        val menu = (main.tabManager.currentFragment as GeneralContainer).currentFragment!!.requireView()
        // Rows named by their mmt (the metadata's mmt 9 and 18), not by a term.
        fun title(row: Int) = menu.findViewById<android.view.View>(row).findViewById<TextView>(R.id.menu_item_title).text.toString()
        assertEquals("Top Brokers", title(R.id.evtato_menu_conainer1))
        assertEquals("Fed Rate Monitor", title(R.id.fed_monitor_menu_container))
    }
}
