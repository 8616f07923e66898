/*
 * Handles a tap on an instrument row of the watchlist widget. It reads the instrument id and the
 * market-hours flag from the action parameters, using the keys declared in
 * InstrumentActionCallbackKt. It then logs an analytics event and relaunches the main activity on
 * the instrument's overview link, which comes from the URL provider.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.glance.action.ActionParameters as ActionArguments
import app.instrument3.InstrumentScreen
import unnamed.InstrumentUrlProvider
import widget.analytics.WatchlistWidgetAnalytics
import androidx.glance.appwidget.action.ActionCallback as WidgetActionCallback
import androidx.glance.GlanceId as WidgetId
import unnamed.WidgetNavigator

class InstrumentActionCallback : WidgetActionCallback, KoinComponent {
    private val analytics: WatchlistWidgetAnalytics by inject()
    private val widgetNavigator: WidgetNavigator by inject()
    private val urlProvider: InstrumentUrlProvider by inject()

    override suspend fun onAction(
        context: Context,
        actionParams: WidgetId,
        extras: ActionArguments,
    ) {
        // Without an instrument id the tap does nothing: no event is logged and no activity is
        // opened.
        val instrumentId = extras.values[instrumentIdKey] as Long? ?: return
        // Optional flag: true is logged as "pre", false as "after", and a missing value as
        // "regular", for example a row tapped without this parameter.
        val premarket = extras.values[premarketKey] as Boolean?

        analytics.tracker.trackEvent(
            "widget_tap_on_instrument",
            mapOf(
                "event_category" to "watchlist widget",
                "event_action" to "tap",
                "object" to "instrument",
                "screen_type" to "widget",
                "instrument_id" to instrumentId.toString(),
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select item",
                "event_cd_description3" to "market hours",
                "event_cd_value3" to
                    when (premarket) {
                        true -> "pre"
                        false -> "after"
                        null -> "regular"
                    },
            ),
        )

        with(widgetNavigator) {
            val intent =
                context.createMainActivityIntent().apply {
                    data = Uri.parse(urlProvider.getInstrumentUrl(instrumentId, InstrumentScreen.OVERVIEW))
                    // These are the same flags as the other widget callbacks: NEW_TASK for the
                    // non-Activity context, and CLEAR_TASK to start the app on a fresh stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            context.startActivity(intent)
        }
    }
}
