/*
 * Inputs a widget handles: loading by instrument ID or by URL, fetching the next page, showing a
 * loading indicator, and item or icon clicks.
 */
package app.outbrain.widget

import recommendation.RecommendationModel

sealed interface WidgetIntent {
    data class LoadDataIntent(val instrumentId: Long) : WidgetIntent
    data object LoadNextPageIntent : WidgetIntent
    data object ShowLoadingIndicatorIntent : WidgetIntent
    data class LoadDataFromUrlIntent(val url: String) : WidgetIntent
    /**
     * Carries the paid flag and source name along with the clicked recommendation.
     */
    data class ItemClickIntent(
        val data: RecommendationModel,
        val isPaid: Boolean,
        val sourceName: String,
    ) : WidgetIntent
    data class IconClickIntent(val url: String) : WidgetIntent
}
