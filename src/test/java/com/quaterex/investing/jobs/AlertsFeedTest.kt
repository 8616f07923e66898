package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.alerts.feed.AlertsFeedFragment
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.R
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing_base.controller.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import user.UserState
import java.time.Duration

/**
 * The More menu's Alerts row opens the alerts feed in the More tab; a guest gets its
 * sign-in prompt instead of a list, whose button opens the sign-in screen, where the stub server's user signs in. Once
 * the user has a price alert that EUR/USD's price crossed, the feed lists it as triggered.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsFeedTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    /** Taps the node whose text holds the [term] key (terms without a translation show as *key*), once it shows. */
    private fun tap(term: String) {
        val node = host.waitFor({ ScreenText.nodes().firstOrNull { it.text() == "*$term*" || it.text() == term } }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    private fun type(tag: String, text: String) {
        val field = host.waitFor({ ScreenText.nodes().firstOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    /** Opens the alerts feed from the More menu's Alerts row. */
    private fun openFeed(more: GeneralContainer): AlertsFeedFragment {
        more.currentFragment!!.requireView().findViewById<View>(R.id.alerts_menu_container).performClick()
        host.idle(Duration.ofMillis(1000))
        return more.currentFragment as AlertsFeedFragment
    }

    @Test
    fun theFeedPromptsAGuestToSignInAndThenListsTriggeredAlerts() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        val feed = openFeed(more)
        val meta = KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java)
        val prompt = feed.requireView().findViewById<TextView>(R.id.empty_text)
        assertTrue(prompt.isShown)
        assertEquals(meta.getTerm(R.string.alerts_feed_empty_list_not_logedin), prompt.text.toString())
        assertTrue(feed.requireView().findViewById<View>(R.id.error_text).isShown)

        host.touch(feed.requireView().findViewById<TextView>(R.id.error_text).also { assertEquals("Sign in", it.text.toString()) })
        assertTrue(host.run(null) { it is LoginActivity } is LoginActivity)
        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        tap("Sign in with email")
        assertTrue(host.run(null) { it is LiveActivity } === main)
        assertEquals("alex@example.com", KoinJavaComponent.get<UserState>(UserState::class.java).user.value?.email)

        // A price alert on EUR/USD over 1.083, sent as the instrument alert form sends it: the price rose from 1.082 to 1.0852.
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ALERT").apply {
            putExtra("ALERT_ACTION", "add")
            putExtra("ALERT_PAIR_ID", "1")
            putExtra("ALERT_TRIGGER", "price")
            putExtra("ALERT_THRESHOLD", "over")
            putExtra("ALERT_VALUE", "1.083")
            putExtra("ALERT_FREQUENCY", "Once")
        })
        // Stored once the server has taken it.
        host.waitFor({ app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { it.count } }) { it > 0 }
        host.pressBack()
        val signedIn = openFeed(more)
        var shown = emptyList<String>()
        host.run(null) { shown = ScreenText.texts(signedIn.requireView()); "EUR/USD" in shown }
        assertTrue(shown.toString(), "EUR/USD" in shown && "EUR/USD rose above 1.083: 1.0852" in shown)
        // the guest prompt and its sign-in button leave with the empty view once alerts come
        assertTrue(!signedIn.requireView().findViewById<View>(R.id.error_text).isShown)
    }
}
