package com.quaterex.investing.jobs

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.AddEconomicAlertActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.EconomicEventFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppHost

/**
 * A signed-in user taps the bell on an economic event's page; the alert form shows the
 * event, and its create button sets a recurring alert on the server, which the form hands back to the event page.
 */
@RunWith(RobolectricTestRunner::class)
class EconomicAlertTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theEventsBellSetsAnAlert() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        val tab = main.tabManager.currentFragment as GeneralContainer
        var row = host.waitFor({ find(tab.currentFragment!!.requireView(), "Retail Sales (MoM)") }) { it != null }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        host.waitFor({ find(tab.currentFragment!!.requireView(), "Stub Statistics Office") }) { it != null }
        assertTrue(tab.currentFragment is EconomicEventFragment)
        // A guest's create is refused: the form closes and the event page says so
        host.touch((main.supportActionBar!!.customView as ViewGroup).getChildAt(3))
        val refused = host.run(null) { it is AddEconomicAlertActivity } as AddEconomicAlertActivity
        host.touch(refused.findViewById(R.id.value))
        assertNotNull(host.waitFor({ find(main.window.decorView, "An unexpected error occurred") }) { it != null })
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }

        // The bar: an empty slot, back, the title, the bell.
        host.touch((main.supportActionBar!!.customView as ViewGroup).getChildAt(3))
        val form = host.run(null) { it is AddEconomicAlertActivity } as AddEconomicAlertActivity
        assertEquals("Retail Sales (MoM)", form.findViewById<TextView>(R.id.alert_title).text.toString())
        assertEquals("GBP", form.findViewById<TextView>(R.id.subtitle).text.toString())
        // The form reads down: the event's title, the Recurring row, the Create alert footer
        val top = { id: Int -> IntArray(2).also { form.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.alert_title) < top(R.id.row) && top(R.id.row) < top(R.id.footer))
        // Touched, the Recurring row shows its check mark; the Create alert word sends the alert
        host.touch(form.findViewById(R.id.label))
        assertTrue(form.findViewById<View>(R.id.checkmark).isShown)
        // A touch handled after the service's answer, while the form closes, sends the alert no more
        var resent = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LocalBroadcastManager.getInstance(app).unregisterReceiver(this)
                form.findViewById<View>(R.id.footer).performClick()
                resent = shadowOf(app).allStartedServices.any { it.action == "com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT" }
            }
        }, IntentFilter("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED"))
        host.touch(form.findViewById(R.id.value))
        host.waitFor({ form.isFinishing }) { it }
        assertFalse(resent)

        assertTrue(form.isFinishing)
        assertEquals(543, shadowOf(form).resultCode)
        assertEquals("com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED", shadowOf(form).resultIntent.action)
        assertTrue(shadowOf(form).resultIntent.getStringExtra("rowId")!!.isNotEmpty())
        // Back on the event page: the bell is on at once, and the alert-created dialog shows
        val bell = { shadowOf(((main.supportActionBar!!.customView as ViewGroup).getChildAt(3) as ImageView).drawable).createdFromResId }
        assertEquals(R.drawable.ic_bell_on_white_states, host.waitFor(bell) { it == R.drawable.ic_bell_on_white_states })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
