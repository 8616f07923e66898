package com.quaterex.investing.jobs

import android.app.Application
import app.deeplinks.DeepLinkHandler
import com.quaterex.investing.features.webview.WebViewActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import watchlist.deeplink.GalroZaDeepLinkHandler
import watchlist.ideas.GalroZaFragment

/**
 * Job 79 (plan/jobs.md): the watchlist ideas link (screen=wl_ideas) is claimed by its handler; the ideas list is a
 * Pro feature, so a user without Pro stays on the main screen and the list doesn't open.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistIdeasTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theIdeasLinkKeepsAnUnpaidUserOutOfTheList() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=wl_ideas")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        assertTrue(getKoin().get<List<DeepLinkHandler>>().any { it is GalroZaDeepLinkHandler })
        assertFalse(host.started.any { it is WebViewActivity })
        val tab = main.tabManager.currentFragment as Container
        assertFalse(tab.currentFragment is GalroZaFragment)
    }
}
