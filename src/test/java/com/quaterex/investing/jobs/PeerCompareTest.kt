package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager2.widget.ViewPager2
import com.quaterex.investing.databinding.GalvaLixOverviewFragmentBinding
import com.quaterex.investing.feature.peer.compare.ui.screen.activity.GalvaLixActivity
import com.quaterex.investing.ui.fragments.valdaTo.GalvaLixOverviewFragment
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 41 (plan/jobs.md): for a Pro user, the peer comparison card of a stock's Pro carousel opens the peer comparison,
 * which charts the stock against its peers from the stub server's benchmark (ACME and Globex, two of seven symbols).
 */
@RunWith(RobolectricTestRunner::class)
class PeerCompareTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePeerCardOpensThePeerComparison() {
        ProUser.signIn(host, app)
        val overview = InstrumentLink.open(host, 21, "overview")
        val carousel = overview.childFragmentManager.fragments.filterIsInstance<OverviewCarouselFragment>().single()
        views(carousel.requireView()).filterIsInstance<ViewPager2>().single().setCurrentItem(3, false)
        host.idle(Duration.ofSeconds(3))
        val card = carousel.childFragmentManager.fragments.filterIsInstance<GalvaLixOverviewFragment>().single()
        GalvaLixOverviewFragmentBinding.bind(card.requireView()).subtitleText.performClick()
        host.run(null) { it is GalvaLixActivity }
        val expected = listOf("ACME", "GLBX", "2/7")
        var texts = emptyList<String>()
        host.run(null) {
            texts = ScreenText.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            texts.containsAll(expected)
        }
        assertTrue(texts.toString(), host.started.last() is GalvaLixActivity && texts.containsAll(expected))
    }
}
