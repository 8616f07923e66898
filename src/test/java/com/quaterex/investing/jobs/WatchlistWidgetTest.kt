package com.quaterex.investing.jobs

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.feature.widget.watchlist.ui.activity.WatchlistWidgetSettingsActivity
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetProvider
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetRemoteViewService
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watchlist.widget.resources.WidgetIds
import run.AppHost
import java.time.Duration

/**
 * Signed in, a watchlist widget placed on the home screen opens its settings, where the
 * user picks a watchlist; the widget's update work then fetches that watchlist's symbols and prices, and its list
 * service gives them as rows.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistWidgetTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun widgetListsTheChosenWatchlistsSymbols() {
        WidgetRows.inMainProcess(app)
        steps.signInToPortfolios()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WatchlistWidgetProvider::class.java, R.layout.watchlist_widget_no_push)

        // The home screen opens the widget's settings when it is placed; they list the user's watchlists (the
        // Watchlist tab below shows them too: the top window's row is the settings').
        host.run(Intent(app, WatchlistWidgetSettingsActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)) {
            it is WatchlistWidgetSettingsActivity && "tag:watchlistRow" in steps.shown()
        }
        val row = ScreenText.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Tech watch" }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(500))
        steps.tap("positiveButton")

        val symbols = WidgetRows.read(app, host, WatchlistWidgetRemoteViewService::class.java, id) {
            it.findViewById<TextView>(WidgetIds.symbol).text.toString() to it.findViewById<TextView>(WidgetIds.lastValue).text.toString()
        }
        // outside pre-market hours a row shows no pre-market price or change: they sit in the container the widget hides
        val preMarket = WidgetRows.read(app, host, WatchlistWidgetRemoteViewService::class.java, id) { row ->
            generateSequence(row.findViewById<View>(WidgetIds.premarketPrice)) { if (it === row) null else it.parent as? View }.all { it.visibility == View.VISIBLE }
        }
        assertTrue(preMarket.toString(), preMarket.none { it })
        // The watchlist's three symbols, each with its price (live: the stub's quotes move).
        assertEquals(listOf("ACME", "GLBX", "STUB500"), symbols.map { it.first })
        assertTrue(symbols.toString(), symbols.all { Regex("[0-9,]+\\.[0-9]+").matches(it.second) })
    }
}
