/*
 * Holds a column's name, display title and optional icon value, null by default.
 */
package app.options

data class ColumnHeaderItemModel(
        val name: ColumnName,
        val title: String,
        val icon: Int? = null
)
