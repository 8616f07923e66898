/*
 * Checks that alerts round-trip through the server and the local alert store. Both tests launch
 * the main screen, sign in, and post service intents through send, which queues wakeful work on
 * MainService and idles the looper for a second. storedValues reads the alert_value column of
 * every row in the alert directory's content provider, so server results are observed through that
 * store. The first test waits for a created alert to be stored, opens the alerts center from a
 * link, pulls the first data row from the list's adapter, saves a new value in the form, then
 * refreshes and expects only the new value. The second test refreshes to learn the server's row id
 * and deletes by it.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.login.model.AuthRepository
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.R
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.ui.activities.AddAlertActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.NotificationsListFragment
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
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * Editing an instrument alert: a row of the alerts center's instruments page opens the alert form filled with the
 * alert; a new value saved there updates the alert on the server.
 */
@RunWith(RobolectricTestRunner::class)
class AlertEditTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Each map entry becomes a string extra on the service intent. The one-second idle gives the
     * service time to start on the work before the caller polls.
     */
    private fun send(action: String, extras: Map<String, String>) {
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent(action).apply { extras.forEach { (k, v) -> putExtra(k, v) } })
        host.idle(Duration.ofMillis(1000))
    }

    /**
     * Null projection and selection return all rows. use closes the cursor, and the sequence ends
     * at the last row, so an empty store gives an empty list.
     */
    private fun storedValues() = app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("alert_value")) else null }.toList()
    }

    @Test
    fun aCenterRowEditsItsAlert() {
        // The launcher activity is started first so a LiveActivity with a tab exists before login
        // and before the link below reuses it.
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        // An alert on EUR/USD, sent as the instrument alert form sends it.
        send("com.quaterex.investing.ACTION_CREATE_ALERT", mapOf("ALERT_ACTION" to "add", "ALERT_PAIR_ID" to "1", "ALERT_TRIGGER" to "price",
            "ALERT_THRESHOLD" to "over", "ALERT_VALUE" to "1.2", "ALERT_FREQUENCY" to "Once"))
        // Comparing with a one-element list also requires that exactly one alert is stored.
        host.waitFor({ storedValues() }) { it == listOf("1.2") }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=alert_center")) {
            it is LiveActivity && it.supportFragmentManager.fragments.isNotEmpty()
        } as LiveActivity
        // A lambda, so each poll searches afresh. It flattens the fragment tree level by level:
        // each level is the children of the previous one, and ifEmpty returning null ends the
        // sequence. It picks the first resumed NotificationsListFragment.
        val list = { main.supportFragmentManager.fragments.flatMap { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten() }
            .filterIsInstance<NotificationsListFragment>().first { it.isResumed }.requireView().findViewById<ListView>(R.id.listView) }
        // The list's header comes first, then the alert's row (its instrument's name over its trigger and value).
        val row = host.waitFor({ list().let { l -> l.adapter?.takeIf { it.count > l.headerViewsCount }?.getView(l.headerViewsCount, null, l) } }) {
            // Adapter positions include headers, so with one header, position 1 is the first alert
            // row. takeIf returns null until the count exceeds the header count, and the wait
            // continues.
            it?.findViewById<TextView>(android.R.id.text1)?.text?.toString() == "Euro US Dollar"
        }!!
        assertEquals("Euro US Dollar", row.findViewById<TextView>(android.R.id.text1).text.toString())
        row.performClick()

        // run(null) launches nothing and waits on the current activity. The form counts as ready
        // once its spinner is GONE, when the fields hold the alert.
        val form = host.run(null) { it is AddAlertActivity && it.findViewById<View>(R.id.spinner)?.visibility == View.GONE } as AddAlertActivity
        assertEquals("1.2", form.findViewById<EditText>(R.id.alert_value).text.toString())
        form.findViewById<EditText>(R.id.alert_value).setText("1.3")
        host.touch(form.findViewById(R.id.create_button))
        host.waitFor({ form.isFinishing }) { it }

        assertTrue(form.isFinishing)
        // The form finishes with a result intent whose result extra must be 5512. The default of 0
        // makes a missing extra fail the check.
        assertEquals(5512, shadowOf(form).resultIntent.getIntExtra("result", 0))
        // The refresh reloads the alerts from the server into the store, so seeing 1.3 there shows
        // the server took the edit.
        send("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH", emptyMap())
        assertEquals(listOf("1.3"), host.waitFor({ storedValues() }) { it == listOf("1.3") })
    }

    @Test
    fun aDeletedAlertLeavesTheStore() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        send("com.quaterex.investing.ACTION_CREATE_ALERT", mapOf("ALERT_ACTION" to "add", "ALERT_PAIR_ID" to "1", "ALERT_TRIGGER" to "price",
            "ALERT_THRESHOLD" to "over", "ALERT_VALUE" to "1.2", "ALERT_FREQUENCY" to "Once"))
        // The alerts center's refresh stores the alert with the server's row id, which the edit form deletes it by.
        send("com.quaterex.investing.ACTION_INSTRUMENT_ALERTS_REFRESH", emptyMap())
        // Yields the row id only when exactly one row is stored; otherwise it yields null and the
        // wait goes on.
        val rowId = host.waitFor({
            app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { c ->
                if (c.count == 1 && c.moveToFirst()) c.getString(c.getColumnIndexOrThrow("alert_row_id")) else null
            }
        }) { it != null }!!
        // The edit form's delete (EditAlertFragment.alertDelete): the alert goes from the store, so the alerts center lists it no more.
        send("com.quaterex.investing.ACTION_DELETE_INSTRUMENT_NOTIFICATION", mapOf("ALERT_PAIR_ID" to rowId))
        // Waits up to five seconds for the store to hold no alert values at all.
        assertEquals(emptyList<String>(), host.waitFor({ storedValues() }, Duration.ofSeconds(5)) { it.isEmpty() })
    }
}
