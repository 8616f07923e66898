/*
 * Checks the news home-screen widget under Robolectric: a widget is created for the news provider
 * through the shadow widget manager, the widget's list view must be visible, and the rows that its
 * list service builds are read back. Each row becomes its headline plus the text and colour of
 * every non-empty change label in it. The test then checks the change colours and that the
 * expected headlines are in the list.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import com.quaterex.investing.feature.widget.news.widget.AlvoTecRemoteViewService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/**
 * A news widget placed on the home screen shows its list, whose rows its list service
 * gives from the headlines that the widget's update work fetched from the server (get_screen.php, latest news), each
 * with its symbols' changes in the colour of their direction.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun placedWidgetListsTheLatestHeadlines() {
        WidgetRows.inMainProcess(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The returned id ties the later steps together: the same id is passed to getViewFor and
        // to WidgetRows.read.
        val id = widgets.createWidget(AlvoTecProvider::class.java, R.layout.news_widget_layout_without_breaking_news)
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.widget_list_view).visibility)

        // Flattens a view tree depth-first: the view itself comes first, then each child's subtree
        // in child order; a view that is not a ViewGroup yields only itself.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Each row maps to its headline and a list of (change text, colour) pairs; a row with no
        // filled change labels gives an empty list.
        val rows = WidgetRows.read(app, host, AlvoTecRemoteViewService::class.java, id) { row ->
            row.findViewById<TextView>(R.id.headline).text.toString() to
                all(row).filter { it.id == R.id.lastChange && (it as TextView).text.isNotEmpty() }.map { (it as TextView).text.toString() to it.currentTextColor }
        }
        val headlines = rows.map { it.first }
        val changes = rows.flatMap { it.second }
        // The non-empty check keeps all() from passing on no changes; a change such as "-1.20"
        // must be price_red, and any other text price_green.
        assertTrue("$changes", changes.isNotEmpty() && changes.all { (text, colour) -> colour == app.getColor(if (text.startsWith("-")) R.color.price_red else R.color.price_green) })
        // At least five rows are required, besides the two named headlines.
        assertTrue(headlines.toString(), headlines.size >= 5 && "Central bank keeps rates unchanged" in headlines)
        assertTrue(headlines.toString(), "Acme beats quarterly estimates" in headlines)
    }
}
