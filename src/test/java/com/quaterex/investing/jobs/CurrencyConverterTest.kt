package com.quaterex.investing.jobs

import android.app.Application
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment
import com.quaterex.investing.ui.fragments.containers.CurrencyConverterContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * The Converter tab loads the stub server's currencies (screen 52), opens on its first two
 * with their rate, and converts what the user types (the stub values BTC at the BTC/USD pair's last, 64,250); a tap on
 * the first currency's box lists the currencies, and the one picked is converted, both ways.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")  // a phone's screen, as the start's: the boxes show below the fields
class CurrencyConverterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun converterTabConvertsWithTheServersRates() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(2).performClick()
        host.idle(Duration.ofMillis(3000))

        val tab = main.tabManager.currentFragment as CurrencyConverterContainer
        val screen = (tab.currentFragment as CurrencyCalculatorFragment).requireView()
        // The rates come from the server.
        host.waitFor({ screen.findViewById<TextView>(R.id.topCurrencyConvert).text.toString() }) { it == "1 BTC = 64250 USD" }
        assertEquals("BTC", screen.findViewById<TextView>(R.id.topCurrencyLabel).text.toString())
        assertEquals("USD", screen.findViewById<TextView>(R.id.bottomCurrencyLabel).text.toString())
        assertEquals("1 BTC = 64250 USD", screen.findViewById<TextView>(R.id.topCurrencyConvert).text.toString())

        screen.findViewById<EditText>(R.id.topCurrencyValue).setText("2")
        host.idle(Duration.ofMillis(500))
        val converted = screen.findViewById<EditText>(R.id.bottomCurrencyValue).text.toString()
        assertTrue(converted, converted.replace(",", "").startsWith("128500"))

        // an amount written with a comma (as a European keyboard writes it) leaves the converter working after a pick
        screen.findViewById<EditText>(R.id.topCurrencyValue).setText("1,5")
        host.idle(Duration.ofMillis(500))
        // a finger on the currency's label opens the chooser, and one on a row picks it
        host.touch(screen.findViewById(R.id.topCurrencyLabel))
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.currencyList)
        val ethereum = (0 until list.adapter.count).first { "Ethereum" in ScreenText.texts(list.adapter.getView(it, null, list)) }
        list.setSelection(ethereum)
        host.idle(Duration.ofMillis(500))
        host.touch(list.getChildAt(ethereum - list.firstVisiblePosition))
        val rate = host.waitFor({ screen.findViewById<TextView>(R.id.topCurrencyConvert).text.toString() }) { it.startsWith("1 ETH = ") }
        assertEquals("ETH", screen.findViewById<TextView>(R.id.topCurrencyLabel).text.toString())
        host.idle(Duration.ofMillis(500))
        screen.findViewById<EditText>(R.id.bottomCurrencyValue).setText("6249.16")
        host.idle(Duration.ofMillis(500))
        val eth = screen.findViewById<EditText>(R.id.topCurrencyValue).text.toString().replace(",", "").toDouble()
        assertEquals(rate, 6249.16 / rate.removePrefix("1 ETH = ").removeSuffix(" USD").toDouble(), eth, 0.01)
    }
}
