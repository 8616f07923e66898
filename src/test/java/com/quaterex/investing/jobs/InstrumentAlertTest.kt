package com.quaterex.investing.jobs

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.AddAlertActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing_base.controller.content_provider.InvestingContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * A signed-in user taps the bell on an instrument's page; the alert form shows the
 * instrument, its last price, its type tabs and the value field's label; a finger picks the type, and a price typed in
 * and a finger on the create button create the alert on the server, which closes the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstrumentAlertTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theBellOpensTheFormThatCreatesAPriceAlert() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=instrument&instrument_id=1")) {
            it is LiveActivity && it.supportActionBar?.customView?.findViewById<View>(2131361902) != null
        } as LiveActivity
        host.touch(main.supportActionBar!!.customView.findViewById<View>(2131361902))
        val form = host.run(null) { it is AddAlertActivity && it.findViewById<View>(R.id.spinner)?.visibility == View.GONE } as AddAlertActivity

        assertEquals("Euro US Dollar", form.findViewById<TextView>(R.id.instrument_name).text.toString())
        assertTrue(form.findViewById<TextView>(R.id.last_value_text).text.toString(), "1.0852" in form.findViewById<TextView>(R.id.last_value_text).text)
        fun touch(id: Int) = form.findViewById<View>(id).let {
            it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true)
            host.idle(Duration.ofMillis(200))
            host.touch(it)
        }
        // before a type is tapped the form names its type tabs, the price type's threshold and last price, and its create
        // button; a finger on the change tab picks that type (its threshold and the recurring option show), one on the
        // price tab picks price again
        for (id in listOf(R.id.price_text, R.id.percentage_text, R.id.alert_type_text, R.id.last_value, R.id.create_text))
            form.findViewById<TextView>(id).let { assertTrue(it.isShown && it.width > 0 && it.text.isNotBlank()) }
        val threshold = form.findViewById<TextView>(R.id.alert_type_text)
        val priceThreshold = threshold.text.toString()
        touch(R.id.percentage_button)
        assertTrue(threshold.text.toString() != priceThreshold && form.findViewById<View>(R.id.recurring_alert_layout).isShown)
        val recurring = form.findViewById<ViewGroup>(R.id.recurring_alert_layout)
        assertTrue((recurring.getChildAt(0) as TextView).let { it.isShown && it.text.isNotBlank() })
        touch(R.id.price_button)
        assertEquals(priceThreshold, threshold.text.toString())
        // the value field has its label beside it, and a finger on its clear sign empties it
        val value = form.findViewById<EditText>(R.id.alert_value)
        val row = value.parent as ViewGroup
        val label = (0 until row.childCount).map { row.getChildAt(it) }.first { it is TextView && it !is EditText } as TextView
        assertTrue(label.isShown && label.text.isNotBlank())
        value.setText("9")
        touch(R.id.clear_text)
        assertEquals("", value.text.toString())
        value.setText("1.2")
        // a finger on the create button creates the alert
        touch(R.id.create_button)
        repeat(40) { if (!form.isFinishing) host.idle(Duration.ofMillis(250)) }

        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals(5512, shadowOf(form).resultIntent.getIntExtra("result", 0))
        val alerts = app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) listOf("alert_pairID", "alert_trigger", "alert_threshold", "alert_value").map { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
        }
        assertEquals(listOf(listOf("1", "price", "over", "1.2")), alerts)
    }
}
