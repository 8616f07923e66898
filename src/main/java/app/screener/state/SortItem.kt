/*
 * Holds one sort choice as an immutable id, title and selection flag.
 */
package app.screener.state

data class SortItem(
    val id: Int,
    val title: String,
    val isSelected: Boolean
)
