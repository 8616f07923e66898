/*
 * Widget events; UpdateWidgetSettings names its target widget by integer id.
 */
package app.events2

sealed interface WidgetEvent {
    object EmptyWidgetEvent : WidgetEvent
    data class UpdateWidgetSettings(val widgetId: Int) : WidgetEvent
}
