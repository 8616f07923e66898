/*
 * Pairs a column with its title and a selection flag that defaults to true.
 */
package app.options

data class ColumnSettingsItemModel(
        val name: ColumnName,
        val title: String,
        val isSelected: Boolean = true
)
