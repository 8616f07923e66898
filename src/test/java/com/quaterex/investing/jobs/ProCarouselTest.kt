package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.quaterex.investing.R
import com.quaterex.investing.pro.landings.activity.ProPurchaseActivity
import com.quaterex.investing.ui.fragments.valdaTo.FairValueOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexOverviewFragment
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
 * Jobs 43 and 120 (plan/jobs.md): a stock's overview holds the Pro carousel (tips, financial health, fair value, peer
 * comparison cards); for a user without Pro, the fair value card's unlock button opens the Pro purchase screen.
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

    @Test
    fun theFairValueCardsUnlockButtonOpensThePurchaseScreen() {
        val overview = InstrumentLink.open(host, 21, "overview")
        val carousel = overview.childFragmentManager.fragments.filterIsInstance<OverviewCarouselFragment>().single()
        val pager = views(carousel.requireView()).filterIsInstance<ViewPager2>().single()
        assertEquals(4, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        host.idle(Duration.ofSeconds(2))
        val cards = carousel.childFragmentManager.fragments
        assertTrue(cards.toString(), cards.any { it is TorlaDexOverviewFragment } && cards.any { it is GalvaLixOverviewFragment })
        val fairValue = cards.filterIsInstance<FairValueOverviewFragment>().single()
        val unlock = views(fairValue.requireView()).first { it.id == R.id.unlockButton }
        assertTrue(unlock.isShown)
        unlock.performClick()
        val top = host.run(null, Duration.ofSeconds(20)) { it is ProPurchaseActivity }
        assertTrue(top is ProPurchaseActivity)
    }
}
