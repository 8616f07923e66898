/*
 * Supplies the adapter for the widget's collection view: each onGetViewFactory call builds an
 * AlvoTecListProvider for the intent's widget id. Every adapter shares one cache and one intent
 * factory, both resolved from the Koin scope on first use.
 */
package com.quaterex.investing.feature.widget.news.widget

import android.content.Intent
import android.widget.RemoteViewsService
import news.widget2.AlvoTecCache
import news.widget4.WidgetPendingIntentFactory
import widget.news.AlvoTecListProvider
import org.koin.android.ext.android.getKoinScope

internal class AlvoTecRemoteViewService : RemoteViewsService() {

    private val newsRepository: AlvoTecCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    private val itemIntentFactory: WidgetPendingIntentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A missing intent or missing extras gives -1.
        val appWidgetId = intent?.extras?.getInt("appWidgetId") ?: -1
        return AlvoTecListProvider(
            widgetId = appWidgetId,
            internalDataRepository = newsRepository,
            context = this,
            alvoTecIntentFactory = itemIntentFactory
        )
    }
}
