package com.quaterex.investing.jobs

import android.app.Application
import android.content.res.Configuration
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextLayoutResult
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.feature.webinar.consent.gateway.ui.activity.PelsaNiaActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * A signed-in user registering for a commercial webinar goes through its consent gateway:
 * the phone number, the code the server sends to it, then the consent.
 */
@RunWith(RobolectricTestRunner::class)
class WebinarConsentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aCommercialWebinarAsksForThePhoneThenTheCodeThenConsent() {
        steps.signInToPortfolios()
        val main = steps.main
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.webinars_menu_container1).performClick()
        // The second webinar is the commercial one: its enroll button, once the webinars have come.
        val enroll = host.waitFor({ steps.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Enroll" } == true } }) { it.size >= 2 }[1]
        generateSequence(enroll) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val gateway = host.run(null) { it is PelsaNiaActivity }
        // The user's phone is not verified: the gateway asks for it, then sends the code by text message. Each step
        // waits for what the gateway shows next.
        assertTrue("${steps.shown()}", "Phone" in host.waitFor({ steps.shown() }) { "Phone" in it })
        steps.typeInField(0, "2015550123")
        steps.tap("Text Me The Code")
        assertTrue("${steps.shown()}", "1 2015550123" in host.waitFor({ steps.shown() }) { "1 2015550123" in it })

        // The code the server sent verifies the phone; the consent follows.
        steps.typeInField(0, (app as TestInvestingApplication).server.sentCode("alex@example.com"))
        // The typed code reads the app's theme: light text on the dark screen, dark text on the light one.
        val field = steps.nodes().first { SemanticsActions.SetText in it.config }
        val color = mutableListOf<TextLayoutResult>().also { field.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first().layoutInput.style.color
        assertEquals(app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES, color.luminance() > 0.5f)
        steps.tap("Verify Code")
        assertTrue("${steps.shown()}", "Complete My Enrollment" in host.waitFor({ steps.shown() }) { "Complete My Enrollment" in it })

        // The user agrees to be contacted and completes the enrollment: registered, the gateway closes.
        steps.nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(500))
        steps.tap("Complete My Enrollment")
        assertTrue(host.waitFor({ gateway!!.isFinishing }) { it })
        // Back in the list, the commercial webinar no longer offers to enroll (once the list has come again): the user is registered.
        val list = host.waitFor({ steps.shown() }) { it.count { t -> t == "Enroll" } == 1 }
        assertTrue("$list", list.count { it == "Enroll" } == 1 && list.indexOf("Enroll") < list.indexOf("Trading with a broker"))
    }
}
