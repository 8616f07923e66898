/*
 * Describes a column header: id, title, optional Int icon and clickability flag.
 */
package app.screener.state

data class TableHeaderItem(
    val id: Int,
    val title: String,
    val icon: Int?,
    val isClickable: Boolean
)
