/*
 * Holds the latest news list per widget id in memory.
 */
package news.widget2

import app.alvotec.AlvoTecModel

class AlvoTecCache {
    /**
     * Writers under the lock swap in a fresh copy, so unlocked reads see a complete map.
     */
    @Volatile
    private var newsByWidget: Map<Int, List<AlvoTecModel>> = emptyMap()

    fun getNews(widgetId: Int): List<AlvoTecModel>? {
        return newsByWidget[widgetId]
    }

    @Synchronized
    fun putNews(widgetId: Int, news: List<AlvoTecModel>) {
        newsByWidget = newsByWidget.toMutableMap().apply {
            put(widgetId, news)
        }
    }

    @Synchronized
    fun clear() {
        newsByWidget = emptyMap()
    }
}
