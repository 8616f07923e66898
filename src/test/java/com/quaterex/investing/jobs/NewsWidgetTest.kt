package com.quaterex.investing.jobs

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import com.quaterex.investing.feature.widget.news.widget.AlvoTecRemoteViewService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import run.AppHost
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Job 131 (plan/jobs.md): a news widget placed on the home screen shows its list, whose rows its list service
 * gives from the headlines that the widget's update work fetched from the server (get_screen.php, latest news).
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
        // The widget's work runs in the app's main process, which a device names after the package; Robolectric
        // leaves it unnamed, and WorkManager then takes the process for a secondary one and runs nothing.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(AlvoTecProvider::class.java, R.layout.news_widget_layout_without_breaking_news)
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.widget_list_view).visibility)

        // The home screen asks the list service for the widget's rows, as for any collection view: on a binder thread.
        val intent = Intent(app, AlvoTecRemoteViewService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val rows = Robolectric.buildService(AlvoTecRemoteViewService::class.java, intent).create().get().onGetViewFactory(intent)
        val binder = Executors.newSingleThreadExecutor()
        fun <T> onBinder(call: () -> T): T {
            val answer = binder.submit(call)
            while (!answer.isDone) host.idle(Duration.ofMillis(100))
            return answer.get()
        }
        onBinder { rows.onCreate() }
        repeat(120) { if (onBinder { rows.count } == 0) host.idle(Duration.ofMillis(250)) }
        val headlines = onBinder { (0 until rows.count).map { rows.getViewAt(it) } }.map {
            it.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.headline).text.toString()
        }
        binder.shutdown()
        assertTrue(headlines.toString(), headlines.size >= 5 && "Central bank keeps rates unchanged" in headlines)
        assertTrue(headlines.toString(), "Acme beats quarterly estimates" in headlines)
    }
}
