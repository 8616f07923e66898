/*
 * Drives the app under Robolectric from launch to a stored earnings alert: it starts the main
 * activity, signs in through the Koin-provided AuthRepository, opens the alerts page by link, then
 * follows each screen that the previous tap starts. Each step waits through the host on a
 * condition over the current activity or views before acting. The order matters: login must finish
 * before the alerts link, and search rows must be laid out before one can be clicked. The final
 * checks read the form's result intent and the alerts content provider.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alerts.ui.AlertSearchFragment
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.AddAlertActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.activities.SearchActivity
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

/**
 * From the alerts center's earnings page a signed-in user searches a company and sets an
 * earnings-report alert on it: the form (its spinner down) names the company and sends the alert with the earnings trigger.
 */
@RunWith(RobolectricTestRunner::class)
class EarningsAlertTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created with each test instance and closed in tearDown after every test.
     */
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Depth-first, the view itself before its children; e.g. a ViewGroup holding one RecyclerView
     * yields a one-item list for RecyclerView.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList())

    @Test
    fun aPickedCompanyGetsAnEarningsAlert() {
        // Waits for the main tabs to hold a fragment before signing in.
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        // isCompleted turns true when the job ends, whether login succeeded or threw.
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=alert_center&segment=earnings")) {
            it is LiveActivity && it.supportFragmentManager.fragments.isNotEmpty()
        } as LiveActivity
        // Walks each top fragment and its nested children level by level; generateSequence stops
        // at the first empty level. The wait holds until the resumed page's errorButton has a
        // click listener.
        val page = host.waitFor({ main.supportFragmentManager.fragments.flatMap { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten() }
            .filterIsInstance<NotificationsListFragment>().firstOrNull { it.isResumed } }) { it?.view?.findViewById<View>(R.id.errorButton)?.hasOnClickListeners() == true }!!
        page.requireView().findViewById<View>(R.id.errorButton).performClick()

        // The wait passes no intent; it expects the click to have started SearchActivity.
        val search = host.run(null) { it is SearchActivity } as SearchActivity
        assertTrue(search.supportFragmentManager.fragments.single() is AlertSearchFragment)
        search.supportActionBar!!.customView.findViewById<TextView>(R.id.searchText).text = "acme"
        val decor = search.window.decorView
        // The results list, laid out, once the search has answered.
        host.waitFor({
            // Each poll measures and lays out the window at its own size, so the RecyclerView adds
            // row views; unlaid, its childCount stays 0.
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.width, decor.height)
            decor.all(RecyclerView::class.java).flatMap { results -> (0 until results.childCount).map(results::getChildAt) }.firstOrNull { it.findViewById<TextView>(R.id.symbolText)?.text == "ACME" }
        }) { it != null }!!.performClick()

        // The spinner's GONE state is the cue that the instrument name is filled in.
        val form = host.run(null) { it is AddAlertActivity && it.findViewById<View>(R.id.spinner)?.visibility == View.GONE } as AddAlertActivity
        assertEquals("Acme Corporation", form.findViewById<TextView>(R.id.instrument_name).text.toString())
        // The form is shown, not its loading spinner.
        assertEquals(View.GONE, form.findViewById<View>(R.id.spinner).visibility)
        host.touch(form.findViewById(R.id.create_button))
        host.waitFor({ form.isFinishing }) { it }

        assertTrue(form.isFinishing)
        // getIntExtra falls back to 0 when the extra is missing, which fails against 5512.
        assertEquals(5512, shadowOf(form).resultIntent.getIntExtra("result", 0))
        val alerts = app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) listOf("alert_pairID", "alert_trigger").map { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
        }
        // Exactly one stored row is expected, as pair 21 with the earnings trigger.
        assertEquals(listOf(listOf("21", "earnings")), alerts)
    }
}
