/*
 * Drives the app under Robolectric through an AppHost to check economic alerts. After sign-in, a
 * create-alert request sent straight to MainService leaves the alerts table empty. Once the main
 * screen is brought up again through a calendar link, the table holds the alert and the event page
 * reports it. storedAlerts reads the provider's rows, and find walks the view tree for a label;
 * tearDown closes the host after each test.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login.model.AuthRepository
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.EconomicEventFragment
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
import run.AppHost
import java.time.Duration

/**
 * The main screen, resumed for a signed-in user, starts the alerts service, whose refresh
 * brings the user's economic alerts from the server into the app's store, where an event page's bell reads them.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Reads every row of the economic alerts directory as [event_ID, active] strings, in cursor
     * order. An empty table gives an empty list, a null cursor fails at !!, and use closes the
     * cursor.
     */
    private fun storedAlerts() = app.contentResolver.query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) listOf("event_ID", "active").map { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
    }

    @Test
    fun theMainScreenRefreshesTheUsersEconomicAlerts() {
        // The main screen must be up, with a current tab fragment, before the sign-in starts.
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        // login is a suspend call, so it runs in a main-thread coroutine, and the host is advanced
        // until the job completes.
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        // An alert on Retail Sales (event 103), set as the event's alert form sends it; the app stores none itself.
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ECONOMIC_ALERT").apply {
            putExtra("item_id", "103")
            putExtra("ECONOMIC_EVENT_TYPE", "Once")
            putExtra("economic_event_reminder", "none")
        })
        host.idle(Duration.ofMillis(1000))
        // This empty check shows that the row seen later comes from the refresh, not from the
        // create request.
        assertEquals(emptyList<List<String>>(), storedAlerts())

        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // waitFor hands back the first non-empty read, which must be exactly one row: event 103,
        // active "Yes".
        assertEquals(listOf(listOf("103", "Yes")), host.waitFor({ storedAlerts() }) { it.isNotEmpty() })

        val tab = main.tabManager.currentFragment as GeneralContainer
        var row = host.waitFor({ find(tab.currentFragment!!.requireView(), "Retail Sales (MoM)") }) { it != null }
        // Climbs from the matched label to the nearest ancestor with a click listener, which is
        // the row that opens the event page. If no such ancestor exists, the test fails at the top
        // of the tree.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        host.idle(Duration.ofMillis(1000))
        assertTrue((tab.currentFragment as EconomicEventFragment).getAlerts())
    }

    /**
     * Depth-first, pre-order search for the first TextView whose whole text equals text; null
     * means no view matched.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
