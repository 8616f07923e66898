package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.drawer.MoreMenuFragment
import app.login.model.AuthRepository
import app.sentiments2.OverviewSentimentsFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.SentimentsPagerFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * My Sentiments (More menu) asks a signed-out user to sign in; a signed-in user's bullish call on
 * EUR/USD, made by touching the bull sign of its overview's sentiments block (which then shows the bear and bull shares and
 * the call), is listed there, on the instrument type's tab, with its open rate and status from the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the overview scrolls down to the block
class MySentimentsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val main: LiveActivity get() = host.top as LiveActivity

    @Before
    fun setUp() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
    }

    @After
    fun tearDown() {
        host.close()
    }

    /** Runs [block] on the main thread, as the app's screens call these, while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    /** The More tab, and there its My Sentiments row, unless the tab still shows My Sentiments. */
    private fun openMySentiments(): SentimentsPagerFragment {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { it?.currentFragment?.view != null }!!
        (more.currentFragment as? MoreMenuFragment)?.requireView()?.findViewById<View>(R.id.sentiment_container1)?.performClick()
        return host.waitFor({ more.currentFragment }) { it is SentimentsPagerFragment } as SentimentsPagerFragment
    }

    @Test
    fun aSignedInUsersCallIsListed() {
        // EUR/USD's overview, from its link, in the first tab; then, signed out, My Sentiments asks to sign in.
        InstrumentLink.open(host, 1, "overview")
        openMySentiments()
        val prompt = host.waitFor({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing }
        assertTrue(prompt != null && prompt.isShowing && "Sign in to use this feature." in ScreenText.texts(prompt.window!!.decorView))
        prompt.dismiss()

        // Sign in as the sign-in screen does; back on EUR/USD's overview, scrolled down to its sentiments block, touch the bull sign.
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(0).performClick()
        val tab = host.waitFor({ InstrumentLink.shownTab(main) }) { it?.view != null }!!
        val page = tab.requireView().findViewById<View>(R.id.instrument_overview_scrollview)
        val block = host.waitFor({ tab.childFragmentManager.fragments.filterIsInstance<OverviewSentimentsFragment>().singleOrNull()?.view }) { it?.isShown == true }!!
        repeat(20) { if (page.canScrollVertically(1)) host.dragUp(page, page.height / 2f) }
        host.idle(Duration.ofSeconds(1)) // the page's fling ends (a touch while it runs only stops it)
        // The block reads its title, how to see the results, and its link to My Sentiments.
        assertTrue(ScreenText.texts(block).toString(), ScreenText.texts(block).containsAll(listOf("Community Sentiments", "Vote to see community results", "My Sentiments")))
        host.touch(block.findViewById(R.id.overviewScreenSentimentsBull))
        // The block then shows the bear and bull shares and the call.
        val shares = listOf(R.id.overviewScreenSentimentsBearProgress, R.id.overviewScreenSentimentsBullProgress).map { block.findViewById<TextView>(it) }
        host.waitFor({ shares.map { it.text.toString() } }) { it.all { t -> t.matches(Regex("\\d+%")) } }
        val message = block.findViewById<TextView>(R.id.overviewScreenSentimentsVotedMessage)
        assertTrue(ScreenText.texts(block).toString(), shares.all { it.isShown } && message.isShown && message.text.startsWith("You voted Bullish at"))
        // Each share reads on its bar: a contrast of 4.5:1 at least
        val ratio = { a: Int, b: Int -> listOf(a, b).map { Color.luminance(it) + 0.05 }.let { it.max() / it.min() } }
        val contrast = { v: TextView -> ratio(v.currentTextColor, (v.background as ColorDrawable).color) }
        assertTrue(shares.map(contrast).toString(), shares.all { contrast(it) >= 4.5 })
        // The arrow after the link shows its picture; the bear sign, not called, reads on its square: 3:1 at least
        val bear = block.findViewById<ImageView>(R.id.overviewScreenSentimentsBear)
        val sign = ratio((bear.colorFilter as PorterDuffColorFilter).color, (bear.background as BitmapDrawable).bitmap.getPixel(0, 0))
        assertTrue("$sign", block.findViewById<ImageView>(R.id.overviewScreenSentimentsArrow).drawable != null && sign >= 3)
        // Its My Sentiments link opens the pager under the pager's own bar, in place of the instrument's header.
        host.touch(block.findViewById(R.id.overviewScreenSentimentsButton))
        host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) { it is SentimentsPagerFragment }
        val bar = ScreenText.texts(main.findViewById(R.id.action_bar))
        assertTrue(bar.toString(), "My Sentiments" in bar)

        val sentiments = openMySentiments()
        val shown = host.waitFor({ ScreenText.texts(sentiments.requireView()) }) { "Open" in it }
        assertTrue(shown.toString(), "Currency" in shown)
        assertTrue(shown.toString(), "Euro US Dollar" in shown && "bullish" in shown && "Open" in shown)
    }
}
