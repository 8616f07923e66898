/*
 * Pairs a current URL with a widget identifier.
 */
package app.outbrain.widget

data class OutbrainWidgetConfigModel(
    val currentUrl: String,
    val widgetId: String
)
