package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.FeedBackActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.FeedbackPreviewFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/** Job 130 (plan/jobs.md): the More menu's Send Feedback row opens the feedback topics (question, problem, suggestion). */
@RunWith(RobolectricTestRunner::class)
class SendFeedbackTest {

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
    fun sendFeedbackRowOpensTheTopics() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.send_feedback_menu_container).performClick()

        val feedback = host.run(null, Duration.ofSeconds(20)) { it is FeedBackActivity } as FeedBackActivity
        host.idle(Duration.ofMillis(300))
        val topics = feedback.supportFragmentManager.findFragmentById(R.id.feedback_container)
        assertTrue(topics is FeedbackPreviewFragment)
        listOf(R.id.firstImage, R.id.secondImage, R.id.thirdImage).forEach { assertTrue(topics!!.requireView().findViewById<View>(it).isShown) }
    }
}
