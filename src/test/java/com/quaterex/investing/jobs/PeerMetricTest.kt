package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import com.quaterex.investing.databinding.GalvaLixChartFragmentBinding
import com.quaterex.investing.databinding.GalvaLixOverviewFragmentBinding
import com.quaterex.investing.feature.peer.compare.ui.screen.activity.GalvaLixActivity
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixChartFragment
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment
import lanverio.GalvaLixViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.compat.ViewModelCompat
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * For a Pro user, the peer comparison card of a stock's Pro carousel opens the peer comparison,
 * which charts the stock against its peers from the stub server's benchmark (ACME and Globex, two of seven symbols)
 * on the stub server's metrics (P/E, beta, market cap); a tap on the X axis row opens the metric picker, and picking
 * beta charts the X axis by beta.
 */
@RunWith(RobolectricTestRunner::class)
class PeerMetricTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = ScreenText.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun tapText(prefix: String) {
        val node = ScreenText.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(prefix) } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** The metric each axis row shows (X, Y, size), read after the row's label. */
    private fun axisMetrics(): List<String> = texts().let { t -> t.indices.filter { t[it] in setOf("X Axis: ", "Y Axis: ", "Size: ") }.map { t[it + 1] } }

    @Test
    fun thePeerCardOpensTheComparisonAndTheXAxisPickerChartsTheChosenMetric() {
        ProUser.signIn(host, app)
        val overview = InstrumentLink.open(host, 21, "overview")
        val carousel = overview.childFragmentManager.fragments.filterIsInstance<OverviewCarouselFragment>().single()
        views(carousel.requireView()).filterIsInstance<ViewPager2>().single().setCurrentItem(3, false)
        // The card shows its subtitle once the comparison's data has come.
        val subtitle = host.waitFor({
            carousel.childFragmentManager.fragments.filterIsInstance<GalvaLixOverviewFragment>().singleOrNull()?.view
                ?.let { GalvaLixOverviewFragmentBinding.bind(it).subtitleText }
        }) { it != null && it.isShown && it.text.isNotEmpty() }!!
        // The card's chart comes back with its view, as from the back stack, and still shows when it loads.
        val card = carousel.childFragmentManager.fragments.filterIsInstance<GalvaLixOverviewFragment>().single()
        val chart = card.childFragmentManager.fragments.filterIsInstance<GalvaLixChartFragment>().single()
        card.childFragmentManager.beginTransaction().detach(chart).commitNow()
        card.childFragmentManager.beginTransaction().attach(chart).commitNow()
        val cardModel = ViewModelCompat.getViewModel(card, GalvaLixViewModel::class.java)
        cardModel.setLoading(true)
        assertEquals(View.VISIBLE, GalvaLixChartFragmentBinding.bind(chart.requireView()).progressBar.visibility)
        cardModel.setLoading(false)
        // A finger's tap where the link shows, scrolled into view (it was 0x0 with no word before)
        subtitle.requestRectangleOnScreen(android.graphics.Rect(0, 0, subtitle.width, subtitle.height), true)
        host.idle(java.time.Duration.ofMillis(300))
        host.touch(subtitle)
        val peers = listOf("ACME", "GLBX", "2/7")
        host.run(null) { it is GalvaLixActivity && axisMetrics().size == 3 && texts().containsAll(peers) }
        assertTrue(texts().toString(), host.top is GalvaLixActivity && texts().containsAll(peers))
        assertEquals(listOf("P/E RATIO", "BETA", "MARKET CAP"), axisMetrics())

        tapText("X Axis")
        host.run(null) { texts().containsAll(listOf("Beta", "Market Cap", "P/E Ratio")) }
        tapText("Beta")
        host.run(null) { axisMetrics().firstOrNull() == "BETA" }
        assertEquals(listOf("BETA", "BETA", "MARKET CAP"), axisMetrics())
    }
}
