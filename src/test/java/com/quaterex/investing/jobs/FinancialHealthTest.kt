package com.quaterex.investing.jobs

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.quaterex.investing.databinding.TorlaDexMetricsFragmentBinding
import com.quaterex.investing.ui.activities.valdaToPopups.TorlaDexFullMetricsTablePopupActivity
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToTorlaDexPopupActivity
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexMetricsFragment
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
 * For a Pro user, a stock's financial health tab lists the five health checks from the stub
 * server's scorecards; a tapped check opens the health popup, whose cards rate the five checks and whose table shows
 * the tapped check's metrics; the table's expand icon opens the full metrics table with them.
 */
@RunWith(RobolectricTestRunner::class)
class FinancialHealthTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theHealthTabListsTheChecksAndATappedCheckOpensItsMetrics() {
        ProUser.signIn(host, app)
        val tab = InstrumentLink.open(host, 21, "health")
        val checks = listOf("Relative Value", "Price Momentum", "Profitability Health", "Growth Health", "Cash Flow Health")
        host.run(null, Duration.ofSeconds(30)) { ScreenText.texts(tab.requireView()).containsAll(checks) }
        assertTrue("${ScreenText.texts(tab.requireView())}", ScreenText.texts(tab.requireView()).containsAll(checks))

        ProUser.tap(host, "Profitability Health")
        val popup = host.run(null, Duration.ofSeconds(30)) {
            it is ValdaToTorlaDexPopupActivity && ScreenText.texts(it.window.decorView).any { t -> t.replace('_', ' ').contains("gross margin", ignoreCase = true) }
        }!!
        val shown = ScreenText.texts(popup.window.decorView)
        // Each card shows its rating, then its check's name.
        val cards = checks.map { shown[shown.indexOf(it) - 1] }
        assertEquals(listOf("3", "3", "4", "3", "4"), cards)
        assertTrue("$shown", listOf("44.1%", "73.80%", "21.7%", "77.80%").all { it in shown })

        // The table's expand icon opens the full metrics table, which lists the check's metrics too.
        val metrics = (popup as FragmentActivity).supportFragmentManager.fragments.first { it is TorlaDexMetricsFragment }
        // A finger's tap where it shows (it was 0x0 before), scrolled into view
        val expand = TorlaDexMetricsFragmentBinding.bind(metrics.requireView()).imageView
        expand.requestRectangleOnScreen(android.graphics.Rect(0, 0, expand.width, expand.height), true)
        host.idle(Duration.ofMillis(300))
        host.touch(expand)
        val full = host.run(null, Duration.ofSeconds(30)) {
            it is TorlaDexFullMetricsTablePopupActivity && ScreenText.texts(it.window.decorView).any { t -> t.replace('_', ' ').contains("gross margin", ignoreCase = true) }
        }
        assertTrue("${full?.let { ScreenText.texts(it.window.decorView) }}", full is TorlaDexFullMetricsTablePopupActivity)
    }
}
