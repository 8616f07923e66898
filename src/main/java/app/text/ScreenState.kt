/*
 * Immutable screen state carrying only a title, which has a default value.
 */
package app.text

data class ScreenState(
    val title: String = "",
)
