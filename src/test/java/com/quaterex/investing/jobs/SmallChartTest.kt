package com.quaterex.investing.jobs

import android.app.Application
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextLayoutResult
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chart.ChartSmallFragment
import com.github.mikephil.charting_old.charts.LineChart
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.activities.ChartWebActivity
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import run.AppHost
import java.time.Duration

/**
 * A stock's Overview tab shows its small chart, loaded from the stub server's chart range, with
 * the instrument's time frames below it; the year's time frame draws the line of another range; its
 * expand button, seen on the chart, opens the full-screen web chart of that instrument, on the server's chart page, once.
 * Both are touched.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the start draws it: the expand sign is looked at
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the time frames show below the chart
class SmallChartTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theSmallChartShowsItsTimeFramesAndOpensTheFullChart() {
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val chart = tab.childFragmentManager.fragments.filterIsInstance<ChartSmallFragment>().single()
        val expected = listOf("tag:chart", "tag:timeFrames", "1D", "Max")
        var texts = emptyList<String>()
        host.run(null) { texts = ScreenText.texts(chart.requireView()); texts.containsAll(expected) }
        assertTrue(texts.toString(), texts.containsAll(expected))
        val day = host.waitFor({ line(chart.requireView()) }) { !it.isNullOrEmpty() }!!
        // Where the expand sign is drawn, the chart's background colour doesn't show.
        val shot = chart.requireView().let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
        val sign = expandButton(chart.requireView())!!.boundsInRoot.center
        assertNotEquals((ContextCompat.getDrawable(app, R.drawable.chartBackground) as ColorDrawable).color, shot.getPixel(sign.x.toInt(), sign.y.toInt()))
        val yearLabel = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "1Y" }
        // The label reads the app's theme: light text on the dark screen, dark text on the light one.
        val color = mutableListOf<TextLayoutResult>().also { yearLabel.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
        assertEquals(app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES, color.luminance() > 0.5f)
        touch(generateSequence(yearLabel) { it.parent }.first { SemanticsActions.OnClick in it.config })
        host.run(null) { line(chart.requireView()).let { it != null && it != day } }
        val year = line(chart.requireView())!!
        assertTrue("$day / $year", day.isNotEmpty() && year.size != day.size)
        // A time frame only switches the chart; the full chart opens once, from expand, and one back leaves it.
        assertTrue(host.started.none { it is ChartWebActivity })

        touch(expandButton(chart.requireView())!!)
        val full = host.run(null) { it is ChartWebActivity } as ChartWebActivity
        val url = shadowOf(full.findViewById<WebView>(R.id.chartWebView)).lastLoadedUrl
        assertTrue(url, url.contains("pair_ID=21&") && url.contains(":" + (app as TestInvestingApplication).server.host().substringAfter(':') + "/charts/web?"))
        host.pressBack()
        assertTrue(host.run(null, Duration.ofSeconds(10)) { it is LiveActivity } is LiveActivity)
    }

    /** A finger's tap at the middle of where [node] shows, through the window. */
    private fun touch(node: SemanticsNode) {
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) host.top!!.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        host.idle(Duration.ofMillis(300))
    }

    /** The prices of the line the chart draws. */
    private fun line(view: View): List<Float>? = when (view) {
        is LineChart -> view.data?.dataSets?.firstOrNull()?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).`val` } }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { line(view.getChildAt(it)) }
        else -> null
    }

    private fun expandButton(view: View): SemanticsNode? {
        if (view is ViewRootForTest) return find(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) expandButton(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == "expandChartButton") node
        else node.children.firstNotNullOfOrNull { find(it) }
}
