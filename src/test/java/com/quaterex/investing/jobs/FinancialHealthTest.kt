package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.quaterex.investing.databinding.TorlaDexCardsGridLayoutBinding
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 40 (plan/jobs.md): for a Pro user, the financial health card of a stock's Pro carousel rates each of the five
 * health checks from the stub server's scorecards for it (relative value, price momentum, cash flow, profitability,
 * growth, in that order).
 */
@RunWith(RobolectricTestRunner::class)
class FinancialHealthTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theHealthCardRatesTheFiveChecks() {
        ProUser.signIn(host, app)
        val overview = InstrumentLink.open(host, 21, "overview")
        val carousel = overview.childFragmentManager.fragments.filterIsInstance<OverviewCarouselFragment>().single()
        views(carousel.requireView()).filterIsInstance<ViewPager2>().single().setCurrentItem(1, false)
        host.idle(Duration.ofSeconds(2))
        val card = carousel.childFragmentManager.fragments.filterIsInstance<TorlaDexOverviewFragment>().single()
        val grid = views(card.requireView()).firstNotNullOf { v -> runCatching { TorlaDexCardsGridLayoutBinding.bind(v) }.getOrNull() }
        fun ratings() = listOf(grid.firstTitle, grid.secondTitle, grid.thirdTitle, grid.fourthTitle, grid.fifthTitle).map { it.text.toString() }
        host.run(null, Duration.ofSeconds(30)) { ratings().none { it.isEmpty() || it == "-" } }
        assertEquals(listOf("3", "3", "4", "4", "3"), ratings())
    }
}
