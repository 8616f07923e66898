package com.quaterex.investing.jobs

import Cd.FairValueTopListFragment
import android.app.Application
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 45 (plan/jobs.md): the most-undervalued link (screen=undervalued) is claimed by its handler, which opens the
 * fair-value top list in the current tab.
 */
@RunWith(RobolectricTestRunner::class)
class UndervaluedListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theUndervaluedLinkOpensTheTopList() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=undervalued")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        assertTrue(tab.currentFragment.toString(), tab.currentFragment is FairValueTopListFragment)
    }
}
