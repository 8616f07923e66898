package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaterex.investing.R
import app.tornelia.CurrencyPickerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * A coin's Markets tab lists the exchanges' prices under the coin's quote currency, which
 * heads the list; picking another currency there lists the prices in that one (BTC/USD's 64,250.00 in euros at
 * EUR/USD 1.0852).
 */
@RunWith(RobolectricTestRunner::class)
class CryptoExchangeCurrencyTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun pickingAQuoteCurrencyListsThePricesInIt() {
        val tab = InstrumentLink.open(host, 11, "markets")
        assertTrue(tab.toString(), tab is CurrencyPickerFragment)
        fun shows(vararg texts: String) = host.run(null, Duration.ofSeconds(20)) { ScreenText.texts(tab.requireView()).containsAll(texts.toList()) } != null
        assertTrue(ScreenText.texts(tab.requireView()).toString(), shows("USD", "64,250.00"))
        // BTC's rise shows in the rising colour on each market's row.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val changes = views(tab.requireView()).filterIsInstance<TextView>().filter { "%" in it.text }
        assertTrue(changes.map { it.text }.toString(), changes.size == 2 && changes.all { it.currentTextColor == ContextCompat.getColor(tab.requireContext(), R.color.price_green) })

        tap(find(tab.requireView(), "USD")!!)
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        tap(find(picker.window!!.decorView, "Euro")!!)
        assertTrue(ScreenText.texts(tab.requireView()).toString(), shows("EUR", "59,205.68", "59,176.07"))
    }

    /** Taps the row that shows [view], as a finger on it does. */
    private fun tap(view: View) {
        var row = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        host.idle(Duration.ofMillis(500))
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
