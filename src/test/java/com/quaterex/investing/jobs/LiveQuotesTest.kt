package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 14 (plan/jobs.md): with the app in the foreground its quotes socket is connected; an instrument page
 * subscribes its pair, and the price in its header moves with the live ticks the socket brings (the stub's feed
 * moves ACME's price around 182 every second).
 */
@RunWith(RobolectricTestRunner::class)
class LiveQuotesTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun instrumentHeaderPriceFollowsTheLiveTicks() {
        InstrumentLink.open(host, 21, "overview")
        // The action bar's header: its price is the shown one of the page's symbolValue views.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val price = all(host.top!!.window.decorView).filterIsInstance<TextView>().single { it.id == R.id.symbolValue && it.isShown && it.text.isNotEmpty() }
        val shown = mutableSetOf<String>()
        repeat(40) { if (shown.size < 3) { shown.add(price.text.toString()); host.idle(Duration.ofMillis(250)) } }
        assertTrue(shown.toString(), shown.size >= 3 && shown.all { Regex("18[0-9]\\.[0-9]{2}").matches(it) })
        // After the ticks the change takes the colour of a rise or a fall (the tick's colour value, not a resource id's bits).
        val change = all(host.top!!.window.decorView).filterIsInstance<TextView>().single { it.id == R.id.symbolChangePercent && it.isShown }
        assertTrue(Integer.toHexString(change.currentTextColor), change.currentTextColor in listOf(R.color.arrow_up_green, R.color.arrow_down_red).map { ContextCompat.getColor(change.context, it) })
    }
}
