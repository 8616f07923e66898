package com.quaterex.investing.jobs

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.login.model.AuthRepository
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.R
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.ui.activities.AddEconomicAlertActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.EconomicEventFragment
import com.quaterex.investing_base.controller.content_provider.InvestingContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * Deleting an economic alert: an event whose alert the app knows opens its alert form with a delete icon, which
 * removes the alert on the server and in the app and hands ACTION_UNFOLLOWED_EVENT back to the event page.
 */
@RunWith(RobolectricTestRunner::class)
class EconomicAlertDeleteTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun anAlertedEventsFormDeletesItsAlert() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        // An alert on Retail Sales (event 103), which the main screen's alerts refresh brings into the app.
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT").apply {
            putExtra("item_id", "103")
            putExtra("ECONOMIC_EVENT_TYPE", "Once")
            putExtra("economic_event_reminder", "none")
        })
        host.idle(Duration.ofMillis(1000))
        val main = openEvent()
        host.waitFor({ stored() }) { it > 0 }
        main.invalidateOptionsMenu() // the page's bar, with its bell, as it is drawn again
        host.idle(Duration.ofMillis(500))

        // Save changes on the form sends the alert again; the server keeps it as the event's one alert.
        (main.supportActionBar!!.customView as ViewGroup).getChildAt(3).performClick()
        val saved = host.run(null) { it is AddEconomicAlertActivity } as AddEconomicAlertActivity
        host.touch(saved.findViewById(R.id.value))
        host.waitFor({ saved.isFinishing }) { it }

        (main.supportActionBar!!.customView as ViewGroup).getChildAt(3).performClick()
        val form = host.run(null) { it is AddEconomicAlertActivity } as AddEconomicAlertActivity
        // The bar: back, the title, delete.
        (form.supportActionBar!!.customView as ViewGroup).getChildAt(2).performClick()
        host.waitFor({ form.isFinishing }) { it }

        assertEquals(543, shadowOf(form).resultCode)
        assertEquals("com.quaterex.investing.ACTION_UNFOLLOWED_EVENT", shadowOf(form).resultIntent.action)
        assertEquals(0, stored())
        // The event page tells so
        assertNotNull(host.waitFor({ find(main.window.decorView, "The indicator was removed") }) { it != null })
        // and it stays gone after the next refresh of the user's event alerts
        var refreshed = false
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { refreshed = true }
        }, IntentFilter("com.quaterex.investing.ACTION_EC_ALERTS_REFRESHED"))
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH"))
        host.waitFor({ refreshed }) { it }
        assertEquals(0, stored())
    }

    private fun stored() = app.contentResolver.query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, "event_ID = ?", arrayOf("103"), null)!!.use { it.count }

    /** The economic calendar's Retail Sales row opens the event's page, shown once its data is there. */
    private fun openEvent(): LiveActivity {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        val tab = main.tabManager.currentFragment as GeneralContainer
        var row = host.waitFor({ find(tab.currentFragment!!.requireView(), "Retail Sales (MoM)") }) { it != null }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        host.waitFor({ find(tab.currentFragment!!.requireView(), "Stub Statistics Office") }) { it != null }
        assertTrue(tab.currentFragment is EconomicEventFragment)
        return main
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
