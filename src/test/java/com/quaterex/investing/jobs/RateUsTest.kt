/*
 * Starts the app as a returning user and checks the rate-us link twice. The first time, the stored
 * first-launch time is moved to now, and no RateUsActivity is expected within five seconds. The
 * second time, the 30-day-old value is restored, and the prompt is expected to open. The nested
 * application writes the session count and the first-launch time to the default shared preferences
 * before the app's own onCreate runs. The test finds the positive button in the Compose semantics
 * tree, checks its label contrast and clicks it, then checks the started view intent, the
 * finishing prompt and the reported analytics event.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.rateus.activity.RateUsActivity
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.quaterex.investing.TestInvestingApplication
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * For a user past five sessions, the rate-us link shows the rate-the-app prompt; its positive
 * button sends the user to the store page and closes the prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RateUsTest.ReturningUserApplication::class)
class RateUsTest {

    /** A device where the app has already run six sessions since its first launch 30 days ago: both are stored before the app starts. */
    class ReturningUserApplication : TestInvestingApplication() {
        override fun onCreate() {
            // commit() writes before it returns, so both values are stored when super.onCreate
            // runs; 30 days back is past the 14-day condition the test names.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_session_count", 6)
                .putLong("pref_first_launch_time_key", System.currentTimeMillis() - Duration.ofDays(30).toMillis()).commit()
            // Called after the write so that the app starts with the returning user's values.
            super.onCreate()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theRateUsLinkShowsThePromptThatOpensTheStore() {
        // Installed today, the six sessions alone don't bring the prompt: 14 days must have passed since the first launch.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Keeps the value the application stored, so it can be put back after the negative check.
        val firstLaunch = prefs.getLong("pref_first_launch_time_key", 0)
        // Moving the first launch to now keeps the six sessions but fails the 14-day condition.
        prefs.edit().putLong("pref_first_launch_time_key", System.currentTimeMillis()).commit()
        // Launches to the main screen before the link is sent.
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        // host.run is expected to return null when no RateUsActivity appears within five seconds.
        assertNull(host.run(host.linkIntent("https://markets.example/apps?screen=rate_us"), Duration.ofSeconds(5)) { it is RateUsActivity })
        // Restores the 30-day-old time, so the second link meets both conditions.
        prefs.edit().putLong("pref_first_launch_time_key", firstLaunch).commit()

        // The same link, now expected to open the prompt.
        val prompt = host.run(host.linkIntent("https://markets.example/apps?screen=rate_us")) { it is RateUsActivity } as RateUsActivity
        // Gives the prompt a second to compose its content before its text is read.
        host.idle(Duration.ofSeconds(1))
        val shown = ScreenText.texts(prompt.window.decorView)
        // The title is matched by its Compose test tag, which ScreenText reports as "tag:"
        // followed by the tag; the whole list is the failure message.
        assertTrue(shown.toString(), "tag:rateUsPopUpTitle" in shown)

        // Resolves the button text from the app's string provider by key rather than hard-coding
        // it.
        val positive = KoinJavaComponent.get<StringResourceProvider>(StringResourceProvider::class.java).getStringByKey("rate_us_popup_positive_cta")
        // Takes the first ViewRootForTest under the decor view; !! fails if no Compose content is
        // attached.
        val root = composeRoot(prompt.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Matches the node whose Text entries, joined, equal the label exactly.
        val button = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == positive }
        // A ratio from labelContrast runs from 1 to 21, and a value above 3 means the label stands
        // apart from its background.
        assertTrue(ScreenText.labelContrast(button) > 3)
        // The text node itself may not be clickable, so the click action is taken from the nearest
        // node, itself or an ancestor, that has OnClick.
        generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(500))
        // Robolectric's shadow records activities started from the application; the next one is
        // expected to be a view intent to the store page.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The positive answer also closes the prompt.
        assertTrue(prompt.isFinishing)
        // The positive tap is reported as the user's 'i like it' answer.
        @Suppress("UNCHECKED_CAST")
        val events = FirebaseAnalytics::class.java.getDeclaredField("events").apply { isAccessible = true }.get(FirebaseAnalytics.getInstance(app)) as List<Bundle>
        // The analytics events list is read by reflection from the FirebaseAnalytics instance's
        // events field; only rate_us_cta events are kept, and exactly one, valued "i like it", is
        // expected.
        assertEquals(listOf("i like it"), events.filter { it.getString("event_name") == "rate_us_cta" }.map { it.getString("event_cd_value1") })
    }

    /**
     * Depth-first search that returns the first ViewRootForTest, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
