package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.TextView
import app.alerts.feed.AlertsFeedFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 93 (plan/jobs.md): the More menu's Alerts row opens the alerts feed in the More tab; a signed-out user gets
 * its sign-in prompt instead of a list.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsFeedTest {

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
    fun alertsRowOpensTheFeedWithTheSignInPromptForAGuest() {
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.alerts_menu_container).performClick()
        host.idle(Duration.ofMillis(1000))

        val feed = more.currentFragment as AlertsFeedFragment
        val meta = KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java)
        val prompt = feed.requireView().findViewById<TextView>(R.id.empty_text)
        assertTrue(prompt.isShown)
        assertEquals(meta.getTerm(R.string.alerts_feed_empty_list_not_logedin), prompt.text.toString())
        assertTrue(feed.requireView().findViewById<View>(R.id.error_text).isShown)
    }
}
