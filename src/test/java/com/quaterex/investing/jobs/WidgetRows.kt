package com.quaterex.investing.jobs

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowApplication
import run.AppHost
import java.time.Duration
import java.util.concurrent.Executors

/** The home screen's side of the app's widgets: the process their work runs in, and the rows of a widget's list. */
object WidgetRows {

    /**
     * The widgets' work runs in the app's main process, which a device names after the package; Robolectric leaves
     * it unnamed, and WorkManager then takes the process for a secondary one and runs nothing. Call before the app
     * first schedules work.
     */
    fun inMainProcess(app: Application) {
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
    }

    /**
     * The rows that [service] gives for widget [id], each read by [read] from the row's views, as the home screen
     * asks for them: on a binder thread, once the list has rows (it waits up to 30 s for the widget's work).
     */
    fun <T> read(app: Application, host: AppHost, service: Class<out RemoteViewsService>, id: Int, read: (View) -> T): List<T> {
        val intent = Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val rows = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent)
        val binder = Executors.newSingleThreadExecutor()
        fun <R> onBinder(call: () -> R): R {
            val answer = binder.submit(call)
            while (!answer.isDone) host.idle(Duration.ofMillis(100))
            return answer.get()
        }
        try {
            onBinder { rows.onCreate() }
            repeat(120) { if (onBinder { rows.count } == 0) host.idle(Duration.ofMillis(250)) }
            return onBinder { (0 until rows.count).map { rows.getViewAt(it) } }.map { read(it.apply(app, FrameLayout(app))) }
        } finally {
            binder.shutdown()
        }
    }
}
