package app.outbrain.widget

import recommendation.RecommendationModel

/**
 * Events fed to the widget; the object cases carry no payload.
 */
sealed interface WidgetIntent {
    data class LoadData(val instrumentId: Long) : WidgetIntent
    data object LoadNextPage : WidgetIntent
    data object ShowLoadingIndicator : WidgetIntent
    data class LoadDataFromUrl(val url: String) : WidgetIntent
    /**
     * Carries isPaid and sourceName alongside the model itself.
     */
    data class ItemClick(
        val data: RecommendationModel,
        val isPaid: Boolean,
        val sourceName: String,
    ) : WidgetIntent
    data class IconClick(val url: String) : WidgetIntent
}
