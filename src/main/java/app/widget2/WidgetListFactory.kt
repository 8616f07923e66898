/*
 * Builds the rows of a home-screen collection widget from cached watchlist items for a single
 * widget id. onCreate schedules a one-time update when the cache has no entry for that id.
 * getCount, getItemId and getViewAt each call getWidgetData again, so every call sees whatever the
 * cache holds at that moment. getViewAt chooses a layout from the theme and RTL settings, fills in
 * text, icons and colors, and attaches a fill-in intent that carries the instrument id.
 */
package app.widget2

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.core.AppSettings
import app.edition2.LanguageSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import watchlist.widget.WidgetDataCache
import watchlist.widget.resources.WidgetDrawables
import watchlist.widget.resources.WidgetIds
import watchlist.widget.resources.WidgetLayouts
import app.widget4.ClockProvider
import watchlist.widget2.WatchlistWidgetIntents
import watchlist12.WatchlistColorMapper
import widget.watchlist.WatchlistWidgetRepository

@Suppress("DEPRECATION")
class WidgetListFactory(
    private val widgetId: Int,
    private val internalDataRepository: WidgetDataCache,
    private val context: Context,
    private val widgetIntentsFactory: WatchlistWidgetIntents,
) : RemoteViewsService.RemoteViewsFactory, KoinComponent {

    private val widgetUpdater        : ClockProvider      by inject()
    private val selectionChecker     : WatchlistWidgetRepository by inject()
    private val colorMapper          : WatchlistColorMapper        by inject()
    private val settings: AppSettings by inject()
    private val preferences: LanguageSettings by inject()

    /**
     * Dark theme picks one of the Push layouts and light theme one of the NoPush layouts; in each
     * pair the RTL edition picks the Offline variant, so dark and non-RTL gives layoutPushOnline.
     */
    private fun resolveLayoutId(): Int = if (settings.isDarkTheme()) {
         if (preferences.isRtlEdition()) WidgetLayouts.layoutPushOffline else WidgetLayouts.layoutPushOnline
    } else {
         if (preferences.isRtlEdition()) WidgetLayouts.layoutNoPushOffline else WidgetLayouts.layoutNoPushOnline
    }

    override fun onCreate() {
        // Only a null entry triggers scheduling; an empty list schedules nothing, and getCount
        // then returns 0.
        if (internalDataRepository.getWidgetData(widgetId) == null) {
            widgetUpdater.scheduleOneTimeUpdate(context, intArrayOf(widgetId))
        }
    }

    override fun getCount(): Int =
        internalDataRepository.getWidgetData(widgetId)?.size ?: 0

    /**
     * Returns 0 when the list is null or the position is out of range, so such rows share one id.
     */
    override fun getItemId(position: Int): Long =
        internalDataRepository.getWidgetData(widgetId)
            ?.getOrNull(position)
            ?.instrumentId ?: 0L

    override fun getViewAt(position: Int): RemoteViews {
        // The layout is chosen before the data check, so even an empty row uses the layout
        // matching the theme and RTL settings.
        val views = RemoteViews(context.packageName, resolveLayoutId())

        val data = internalDataRepository.getWidgetData(widgetId)
        // Covers a position past the current list, such as a list that changed after getCount; the
        // row then keeps the layout's default content.
        if (data.isNullOrEmpty() || position >= data.size) {
            return views
        }

        val item = data[position]

        // Populate UI elements
        views.setTextViewText(WidgetIds.instrumentName, item.instrumentName)
        views.setViewVisibility(WidgetIds.cfdLabel, if (item.isCFD) VISIBLE else GONE)
        views.setTextViewText(WidgetIds.lastValue, item.lastValue)
        views.setImageViewResource(WidgetIds.exchangeStatusIcon, if (item.isExchangeOpen) WidgetDrawables.exchangeOpen else WidgetDrawables.exchangeClosed)
        views.setTextViewText(WidgetIds.date, item.date)
        views.setTextViewText(WidgetIds.symbol, item.symbol)
        // The symbol text is set first, and an empty symbol then hides both the symbol and its
        // divider.
        if (item.symbol.isEmpty()) {
            views.setViewVisibility(WidgetIds.symbol, GONE)
            views.setViewVisibility(WidgetIds.symbolDivider, GONE)
        }
        views.setTextViewText(WidgetIds.change, item.change)
        views.setTextColor(WidgetIds.change, colorMapper.getColorForResource(item.changeColor))


        // Pre-market data
        val premarketVisibility = if (selectionChecker.isWidgetEnabled(widgetId) && item.hasPremarketData) VISIBLE else GONE
        // The pre-market block is visible only when the repository reports this widget enabled and
        // the item has pre-market data.
        views.setViewVisibility(WidgetIds.premarketContainer, premarketVisibility)
        // The icon, price and change are filled in even when the container is GONE.
        views.setImageViewResource(WidgetIds.premarketIcon, if (item.isPreMarket) WidgetDrawables.preMarket else WidgetDrawables.afterHours)
        views.setTextViewText(WidgetIds.premarketPrice, item.preMarketPrice)
        views.setTextViewText(WidgetIds.premarketChange, item.preMarketChange)
        views.setTextColor(WidgetIds.premarketChange, colorMapper.getColorForResource(item.preMarketChangeColor))

        // The pre-market flag is passed only while the block is visible and is null otherwise, so
        // the click extras match the row as shown.
        val clickIntentExtras = widgetIntentsFactory.createArgsIntent(
            item.instrumentId,
            if (premarketVisibility == VISIBLE) item.isPreMarket else null
        )

        // Attached to the row root, so a tap anywhere on the row sends these extras.
        views.setOnClickFillInIntent(WidgetIds.rowRoot, clickIntentExtras)
        return views
    }

    override fun onDataSetChanged() {}

    override fun onDestroy() {}

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = false
}
