package com.quaterex.investing.jobs

import android.app.Application
import android.view.ViewGroup
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 10 (plan/jobs.md): the session's events reach the in-app messaging service as campaign triggers: the main
 * screen's first content triggers "start_session_first_content", the first bottom-tab tap "bottom_tab_clicked" (once).
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessagesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theFirstTabTapTriggersTheCampaignEvent() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // (the service is one per process: earlier tests' events stay in its list)
        assertEquals("start_session_first_content", triggered().last())
        val before = triggered().size
        val bar = main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation)
        bar.getChildAt(1).performClick()
        host.idle(Duration.ofMillis(500))
        bar.getChildAt(2).performClick()
        host.idle(Duration.ofMillis(500))
        assertEquals(listOf("bottom_tab_clicked"), triggered().drop(before))
    }

    /** The events the app triggered, as the in-app messaging service received them. */
    @Suppress("UNCHECKED_CAST")
    private fun triggered(): List<String> = FirebaseInAppMessaging::class.java.getDeclaredField("triggeredEvents")
        .apply { isAccessible = true }.get(FirebaseInAppMessaging.getInstance()) as List<String>
}
