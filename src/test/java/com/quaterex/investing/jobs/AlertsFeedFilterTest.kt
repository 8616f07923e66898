/*
 * Signs in and opens the alerts feed from a link, waiting until the action bar's custom view has a
 * filter button, then clicks it. In AlertsFeedFilterActivity, the rows are built straight from the
 * list's adapter and checked against AlertFeedFilterEnum: one row per value, all checked. The
 * Markets row is found by the enum ordinal and clicked, and the result is read back from the
 * application's filter flags. Finally, the test goes back, rebuilds the options menu, and expects
 * the filter-on button in the bar.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import app.login.model.AuthRepository
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.AlertFeedFilterEnum
import com.quaterex.investing.ui.activities.AlertsFeedFilterActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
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
import run.AppHost
import java.time.Duration

/**
 * The signed-in alerts feed's filter icon opens one check box a kind of alert, all on;
 * turning Markets off keeps that kind's filter off (the feed reads it), and the feed's bar then shows the filter-on icon.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsFeedFilterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun turningAKindOffFiltersTheFeed() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=alerts")) {
            it is LiveActivity && it.supportActionBar?.customView?.findViewById<View>(R.id.filter_button) != null
        } as LiveActivity
        main.supportActionBar!!.customView.findViewById<View>(R.id.filter_button).performClick()

        val filters = host.run(null) { it is AlertsFeedFilterActivity } as AlertsFeedFilterActivity
        val list = filters.findViewById<ListView>(R.id.list_view)
        // getView with a null convert view builds fresh rows, which are not the list's on-screen
        // children but share the adapter's listeners and state.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(AlertFeedFilterEnum.values().size, rows.size)
        assertTrue(rows.all { it.findViewById<CheckBox>(R.id.check_box).isChecked })
        // Indexing by ordinal requires the adapter to list the kinds in the enum's declaration
        // order.
        val markets = rows[AlertFeedFilterEnum.INSTRUMENT_ALERT.ordinal]
        // The label is checked against the metadata term for R.string.markets, not the plain
        // resource string.
        assertEquals(KoinJavaComponent.get<MetaDataHelper>(MetaDataHelper::class.java).getTerm(R.string.markets), markets.findViewById<TextView>(R.id.text_view).text)
        markets.performClick()
        // The flag for INSTRUMENT_ALERT reads false after the click, while EVENT_ALERT's stays
        // true, so the click changed only the clicked kind.
        assertFalse((app as InvestingApplication).isAlertFilterEnabled(AlertFeedFilterEnum.INSTRUMENT_ALERT))
        assertTrue((app as InvestingApplication).isAlertFilterEnabled(AlertFeedFilterEnum.EVENT_ALERT))

        host.pressBack()
        // run(null) launches nothing and waits until the feed's LiveActivity is current again.
        host.run(null) { it is LiveActivity }
        // Rebuilding the options menu lets the bar pick up the changed filter; the half-second
        // idle lets that run before the check.
        main.invalidateOptionsMenu()
        host.idle(Duration.ofMillis(500))
        assertNotNull(main.supportActionBar!!.customView.findViewById<View>(R.id.filter_on_button))
    }
}
