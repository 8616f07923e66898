package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.ContextCompat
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
 * With the app in the foreground its quotes socket is connected; an instrument page
 * subscribes its pair, and the price in its header moves with the live ticks the socket brings (the stub's feed
 * moves ACME's price around 182 every second); so does the price in the page's info block while its app bar is open.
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
        // While the page's app bar is open, the info block in it shows the price, moving with the ticks as well.
        val tick = Regex("18[0-9]\\.[0-9]{2}")
        fun infoPrice() = ScreenText.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "instrumentValue" }?.config?.getOrNull(SemanticsProperties.Text)?.joinToString()
        val first = host.waitFor({ infoPrice() }) { it != null && tick.matches(it) }
        val next = host.waitFor({ infoPrice() }) { it != first && it != null && tick.matches(it) }
        assertTrue("$first / $next", first != null && next != first)
        // The action bar's header: its price shows once the page's app bar has collapsed.
        val price = InstrumentLink.headerPrice(host)
        val shown = mutableSetOf<String>()
        repeat(40) { if (shown.size < 3) { shown.add(price.text.toString()); host.idle(Duration.ofMillis(250)) } }
        assertTrue(shown.toString(), shown.size >= 3 && shown.all { tick.matches(it) })
        // After the ticks the change takes the colour of a rise or a fall (the tick's colour value, not a resource id's bits).
        val change = (price.parent as View).findViewById<TextView>(R.id.symbolChangePercent)
        assertTrue(Integer.toHexString(change.currentTextColor), change.isShown && change.currentTextColor in listOf(R.color.arrow_up_green, R.color.arrow_down_red).map { ContextCompat.getColor(change.context, it) })
    }
}
