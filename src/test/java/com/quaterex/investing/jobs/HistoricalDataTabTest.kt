package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login.model.AuthRepository
import com.quaterex.investing.R
import historical.ui.HistoricalDataFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * A stock's Historical Data tab shows the stub server's daily prices of the last month, newest
 * first with today's date, under their columns, and the period's summary; picking the weekly period in its date range
 * dialog shows one row a week instead; signed in, the share sign shares the rows as a CSV file.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricalDataTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theHistoryTabShowsDailyPricesAndTheirSummary() {
        val tab = InstrumentLink.open(host, 21, "history") as HistoricalDataFragment
        val format = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val day = { daysAgo: Int -> format.format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L)) }
        val daily = listOf("Date", "Price", "Open", "High", "Low", "Change %", day(0), day(1), "182.35")
        val summary = listOf("Highest", "Lowest", "Difference", "Average")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(daily + summary) }
        assertTrue(texts.toString(), texts.containsAll(daily))
        assertTrue(texts.toString(), texts.containsAll(summary))
        // The rows read in the page's text colour (they were dark grey on the dark page)
        val table = tab.requireView().findViewById<ViewGroup>(R.id.historical_table)
        val today = (0 until table.childCount).map { table.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == day(0) }
        assertEquals(tab.requireContext().getColor(R.color.primary_text), today.currentTextColor)

        // A finger's taps where the period button, the weekly tab and the confirm button show (they measured 0 px before)
        host.touch(tab.requireView().findViewById(R.id.period_selection_button))
        val dialog = ShadowDialog.getLatestDialog()
        host.touch(dialog.findViewById(R.id.weekly_tab))
        host.touch(dialog.findViewById(R.id.confirm_button))
        var weekly = emptyList<String>()
        host.run(null) { weekly = ScreenText.texts(tab.requireView()); day(7) in weekly }
        assertTrue(weekly.toString(), weekly.containsAll(listOf(day(0), day(7), day(14), "182.35")))
        assertFalse(weekly.toString(), day(1) in weekly)

        // Signed in, the share sign below the table (a finger drags the page up to it; a first touch stops the page's
        // fling, which no drawn frame ends here) shares the rows as a CSV file through the app's file provider
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        val share = tab.requireView().findViewById<View>(R.id.download_button)
        host.dragUp(tab.requireView().findViewById(R.id.period_selection_button), IntArray(2).also { share.getLocationInWindow(it) }[1] * 2f)
        host.touch(share)
        host.touch(share)
        val shared = shadowOf(tab.requireActivity()).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertTrue(shared?.extras.toString(), shared?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(".csv"))
    }
}
