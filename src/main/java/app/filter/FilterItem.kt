/*
 * Data for one filter row: id, title, icon resource and checked flag.
 */
package app.filter

data class FilterItem(
    val id: String,
    val title: String,
    val iconResId: Int,
    val isChecked: Boolean
)
