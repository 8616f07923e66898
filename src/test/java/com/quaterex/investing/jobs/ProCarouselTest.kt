package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.pro.landings.activity.ProPurchaseActivity
import com.quaterex.investing.ui.fragments.valdaTo.FairValueOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexOverviewFragment
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The Pro carousel and the purchase check: a stock's overview holds the Pro carousel (tips, financial
 * health, fair value, peer comparison cards). For an unpaid user (the default) the fair value card is locked, its
 * unlock button opens the Pro purchase screen, and the overview's data comes without Pro articles (no pro_news=true,
 * though the remote flag allows them); once the stub server grants Pro (the test's own call) and the user signs in, the
 * same card shows the fair value and the overview asks for Pro articles.
 */
@RunWith(RobolectricTestRunner::class)
class ProCarouselTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The fair value card of the overview's carousel, once the carousel shows it. */
    private fun fairValueCard(overview: Fragment): FairValueOverviewFragment {
        val carousel = overview.childFragmentManager.fragments.filterIsInstance<OverviewCarouselFragment>().single()
        val pager = views(carousel.requireView()).filterIsInstance<ViewPager2>().single()
        assertEquals(4, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        host.idle(Duration.ofSeconds(2))
        val cards = carousel.childFragmentManager.fragments
        assertTrue(cards.toString(), cards.any { it is TorlaDexOverviewFragment } && cards.any { it is GalvaLixOverviewFragment })
        return cards.filterIsInstance<FairValueOverviewFragment>().single()
    }

    /** The card's texts once its fair value has come: the figures, or for a locked card their placeholders. */
    private fun shownAfterLoad(card: FairValueOverviewFragment): List<String> {
        host.run(null, Duration.ofSeconds(20)) { ScreenText.texts(card.requireView()).any { it.startsWith("ACME") } }
        return ScreenText.texts(card.requireView())
    }

    @Test
    fun theFairValueCardIsLockedUntilTheUserHasPro() {
        val requests = (app as TestInvestingApplication).server.requestPaths()
        val job = MainScope().launch {
            KoinJavaComponent.get<RemoteConfigRepository>(RemoteConfigRepository::class.java).overrideSetting(RemoteConfigKey.SHOW_PRO_ARTICLES, "true")
        }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }

        val locked = fairValueCard(InstrumentLink.open(host, 21, "overview"))
        assertTrue(shownAfterLoad(locked).toString(), "ACMExxx.xx" in shownAfterLoad(locked))
        // The overview's data request (screen 22 with TRACKING_FIRED) asks for Pro articles only for a paying user.
        assertTrue(requests.toString(), requests.any { "TRACKING_FIRED" in it && "pair_ID=21" in it })
        assertFalse(requests.toString(), requests.any { "pro_news=true" in it })
        val unlock = views(locked.requireView()).first { it.id == R.id.unlockButton }
        assertTrue(unlock.isShown)
        // It says what it does, and is wider than its word's line (it measured 1 dp across, with no word, before)
        assertTrue(ScreenText.texts(unlock).toString(), ScreenText.texts(unlock).any { it.isNotBlank() } && unlock.width >= unlock.height)
        // A finger's tap where the button shows, scrolled into view clear of the recent-quotes drawer's handle, which lies
        // over the page's foot: the carousel must give the card its content's height.
        val handle = unlock.rootView.findViewById<android.view.View>(R.id.drawer_handle).height
        unlock.requestRectangleOnScreen(Rect(0, 0, unlock.width, unlock.height + handle), true)
        host.idle(Duration.ofMillis(300)) // the page lays out again (its app bar scrolls away to bring the button in) before the finger lands
        host.touch(unlock)
        assertTrue(host.run(null, Duration.ofSeconds(20)) { it is ProPurchaseActivity } is ProPurchaseActivity)

        ProUser.signIn(host, app)
        val unlocked = fairValueCard(InstrumentLink.open(host, 21, "overview"))
        val shown = shownAfterLoad(unlocked)
        assertTrue(shown.toString(), "ACME205.14" in shown && "ACMExxx.xx" !in shown)
        assertFalse(views(unlocked.requireView()).first { it.id == R.id.unlockButton }.isShown)
        // Nor do the health and peers cards offer Pro (their lock groups hid nothing before)
        val cards = unlocked.requireParentFragment().childFragmentManager.fragments.filter { it is TorlaDexOverviewFragment || it is GalvaLixOverviewFragment }
        assertTrue(cards.toString(), cards.size == 2 && cards.none { "Unlock Pro" in ScreenText.texts(it.requireView()) })
        assertTrue(requests.toString(), requests.any { "TRACKING_FIRED" in it && "pro_news=true" in it && "pair_ID=21" in it })
    }
}
