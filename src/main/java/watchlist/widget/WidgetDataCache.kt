/*
 * Writers replace the whole immutable map under the instance lock, and getWidgetData reads it
 * without locking.
 */
package watchlist.widget

import app.widget.model.InstrumentWidgetModel

/**
 * Cache for [InstrumentWidgetModel], by each widgetId
 */
class WidgetDataCache {
    
    private var data: Map<Int, List<InstrumentWidgetModel>?> = mapOf()
    
    @Synchronized
    fun clear() {
        data = mapOf()
    }

    fun getWidgetData(widgetId: Int): List<InstrumentWidgetModel>? {
        return data[widgetId]
    }
    
    @Synchronized
    fun putWidgetData(widgetId: Int, instruments: List<InstrumentWidgetModel>?) {
        // Copying and then reassigning means a map already read is never mutated; a null list is
        // stored as a value.
        data = data.toMutableMap().apply { put(widgetId, instruments) }

    }
}
