package com.quaterex.investing

import android.app.Application
import android.widget.TextView
import com.quaterex.investing.features.splash.activity.SplashActivity
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/** The start: the launcher's SplashSplitter, the splash with the stub's metadata, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun launcherGoesThroughTheSplashToTheMainScreenWithTheServersTerms() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        assertNotNull("main screen not reached; started: ${host.started.map { it.javaClass.simpleName }}", main)
        assertEquals(
            listOf(SplashSplitter::class.java, SplashActivity::class.java, LiveActivity::class.java),
            host.started.map { it.javaClass }
        )
        val tabs = (main as LiveActivity).tabManager
        // The crypto build opens on its first tab, the coins list.
        assertTrue(tabs.currentFragment is CryptoContainer)
        // The tab titles are the terms that the splash loaded from the server (stub metadata "news").
        val bar = tabs.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation)
        assertEquals(5, bar.childCount)
        assertEquals("News", bar.getChildAt(1).findViewById<TextView>(R.id.tv_bottom_tab).text.toString())
    }
}
