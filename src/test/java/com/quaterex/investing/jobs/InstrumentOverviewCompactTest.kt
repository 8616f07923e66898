package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import run.AppHost

/**
 * The overview's summary table compacted (the app's stored overrides of its remote settings): a stock's
 * Overview shows the table's first rows under "Show more", which shows them all under "Show less". Its own class:
 * Koin's Compose scope is kept once per JVM, and each test class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InstrumentOverviewCompactTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theCompactSummaryOffersShowMoreThenShowLess() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("compacted_key_statistics_size", 2).putBoolean("key_info_compact_for_everyone_mode", true).commit()
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val collapsed = host.waitFor({ ScreenText.texts(tab.requireView()) }) { "Show more" in it || "Show less" in it }
        assertTrue(collapsed.toString(), "Show more" in collapsed && "Show less" !in collapsed)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val label = views(tab.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Show more" }
        label.requestRectangleOnScreen(android.graphics.Rect(0, 0, label.width, label.height), true)
        host.touch(label)
        val expanded = host.waitFor({ ScreenText.texts(tab.requireView()) }) { "Show less" in it }
        assertTrue(expanded.toString(), "Show less" in expanded && "Show more" !in expanded && expanded.size > collapsed.size)
    }
}
