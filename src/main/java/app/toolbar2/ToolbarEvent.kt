/*
 * Closed set of toolbar events: four icon-click singletons plus a text size choice that carries a
 * zoom value.
 */
package app.toolbar2

sealed interface ToolbarEvent {
    data object CommentIconClicked : ToolbarEvent

    data object ShareIconClicked : ToolbarEvent

    data object TextSizeIconClicked : ToolbarEvent

    data object SaveIconClicked : ToolbarEvent

    data class TextSizeSelected(val zoom: Int) : ToolbarEvent
}
