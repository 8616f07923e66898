/*
 * Opens the stock's page straight on its News tab through InstrumentLink, then polls the tab's
 * on-screen text until the stub headline shows. It climbs to the parent pager, clicks the Analysis
 * tab in its strip and, after a two-second idle, takes the pager child that is now shown. That
 * tab's text is polled the same way for its stub analysis title.
 */
package com.quaterex.investing.jobs

import analysis.AnalysisArticlesFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.news.list.NewsListFragment
import com.quaterex.investing.ui.components.pagerIndicator.TabView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * A stock's News tab lists the stub server's news about that stock; its Analysis tab, one tap
 * away, the analysis about it.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentNewsTabsTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theNewsAndAnalysisTabsListTheStocksArticles() {
        val news = InstrumentLink.open(host, 21, "news") as NewsListFragment
        // waitFor keeps re-reading the texts until the headline appears; the assertion after it
        // prints whatever was collected if it never did.
        val shown = host.waitFor({ ScreenText.texts(news.requireView()) }) { "Acme beats quarterly estimates" in it }
        assertTrue(shown.toString(), "Acme beats quarterly estimates" in shown)

        val pager = news.requireParentFragment()
        val tabs = pager.requireView().all(TabView::class.java)
        tabs.single { it.text.toString() == "Analysis" }.performClick()
        host.idle(Duration.ofMillis(2000))
        // isMenuVisible marks the shown tab, and single fails if none or more than one is.
        val analysis = pager.childFragmentManager.fragments.single { it.isMenuVisible } as AnalysisArticlesFragment
        val analyses = host.waitFor({ ScreenText.texts(analysis.requireView()) }) { "Earnings season: what to watch" in it }
        assertTrue(analyses.toString(), "Earnings season: what to watch" in analyses)
    }

    /**
     * Depth-first: the view itself comes first, then each child's matches in child order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList())
}
