/*
 * A list row is either titled text with optional sub-items, or a divider.
 */
package app.paywall3

sealed interface ListItem {
    data class Text(
        val title: String,
        val items: List<String> = emptyList(),
    ) : ListItem
    object Divider : ListItem
}
