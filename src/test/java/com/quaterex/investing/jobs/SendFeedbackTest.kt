package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.drawer.MoreMenuFragment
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
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * The More menu's Send Feedback row opens the feedback topics (question, problem, suggestion);
 * a question sent from its form is filed by the help desk (stubs/java/zendesk), confirmed, and the form is ready again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
    fun aQuestionSentFromTheFeedbackFormIsConfirmed() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.send_feedback_menu_container).performClick()

        val feedback = host.run(null, Duration.ofSeconds(20)) { it is FeedBackActivity } as FeedBackActivity
        host.idle(Duration.ofMillis(300))
        val topics = feedback.supportFragmentManager.findFragmentById(R.id.feedback_container)
        assertTrue(topics is FeedbackPreviewFragment)
        listOf(R.id.firstImage, R.id.secondImage, R.id.thirdImage).forEach { assertTrue(topics!!.requireView().findViewById<View>(it).isShown) }

        // A question (a finger on its topic's picture), filled in and sent: the help desk files the ticket, the form confirms it and is ready again.
        host.touch(topics!!.requireView().findViewById(R.id.firstImage))
        host.idle(Duration.ofMillis(500))
        val form = feedback.supportFragmentManager.findFragmentById(R.id.feedback_container)!!.requireView()
        form.findViewById<EditText>(R.id.reporterEmail).setText("alex@example.com")
        form.findViewById<EditText>(R.id.enter_question).setText("Are the quotes delayed?")
        form.findViewById<EditText>(R.id.request_description).setText("The gold price looks late.")
        // each field's title stands above it
        assertTrue(form.findViewById<View>(R.id.enter_question_title).bottom <= form.findViewById<View>(R.id.enter_question).top)
        // the button reads Submit, its spinner waits for the sending, and a finger on the word sends the form
        val submit = form.findViewById<TextView>(R.id.submitBtn)
        assertTrue(submit.text.isNotBlank() && submit.isShown && !form.findViewById<View>(R.id.submitSpinner).isShown)
        host.touch(submit)
        val shown = host.waitFor({ ScreenText.texts(feedback.window.decorView) }) { "Thank you, your message was sent" in it }
        assertTrue("$shown", "Thank you, your message was sent" in shown && "alex@example.com" in shown && "Are the quotes delayed?" !in shown)
        assertTrue(form.findViewById<View>(R.id.submitBtn).isShown && !form.findViewById<View>(R.id.submitSpinner).isShown)
    }
}
