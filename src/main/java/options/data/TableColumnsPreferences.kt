/*
 * Saves and restores which option table columns are visible and their order, as comma-joined
 * column names in an in-memory map. saveColumns writes both strings; getColumnOrder rebuilds the
 * full list from the provider, reorders it by the saved names, then marks columns outside the
 * saved visible set as unselected.
 */
package options.data

import app.format.isNotNullOrEmpty
import app.options.ColumnSettingsItemModel
import table.OptionsColumnsProvider

class TableColumnsPreferences(private val columnNamesSettingsFactory: OptionsColumnsProvider) {
    private val preferences = mutableMapOf<String, String?>()

    companion object {
        private const val ROW_CONFIG = "pref_option_table_column_config"
        private const val ROW_CONFIG_ORDER = "pref_option_table_column_order_config"
    }

    private fun getDefaultVisibleColumnNames(): List<String> {
        return columnNamesSettingsFactory.getOptionsColumns()
            .filter { it.isSelected }
            .map { it.name.name }
    }

    fun getColumnOrder(): List<ColumnSettingsItemModel> {
        val orderedColumns = columnNamesSettingsFactory.getAllColumnsSelected().toMutableList()
        val savedOrder = preferences[ROW_CONFIG_ORDER]

        if (savedOrder.isNotNullOrEmpty()) {
            // Saved names with no matching column are dropped; with columns A,B,C and saved order
            // B,X,A this gives B,A, and C is appended below.
            val savedOrderList = savedOrder?.split(",")?.mapNotNull { savedName -> orderedColumns.find { it.name.name == savedName } }?.toMutableList() ?: mutableListOf<ColumnSettingsItemModel>()

            // Columns that are not part of the saved order are appended at the end
            if (!savedOrderList.containsAll(orderedColumns)) {
                val newColumns = orderedColumns.filterNot { savedOrderList.contains(it) }
                savedOrderList.addAll(newColumns)
            }

            orderedColumns.clear()
            orderedColumns.addAll(savedOrderList)
        }

        val columnsConfigString = preferences[ROW_CONFIG]
        var columnsConfig = (columnsConfigString ?: "").split(",")
        if (columnsConfigString.isNullOrEmpty() || columnsConfig.isEmpty()) {
            // With no saved visible set, the provider's default-selected columns decide
            // visibility.
            columnsConfig = getDefaultVisibleColumnNames()
        }
        // Only deselects: a column whose name is absent from the visible set is copied with
        // isSelected false, and the rest are returned unchanged.
        return orderedColumns.map { if (!columnsConfig.contains(it.name.name)) it.copy(isSelected = false) else it }
    }

    fun saveColumns(config: List<ColumnSettingsItemModel>) {
        // Saving with nothing selected writes an empty string, which getColumnOrder treats as
        // unset and replaces with the defaults.
        val selectedColumnsString = config.filter { it.isSelected }.joinToString(",") { it.name.name }
        preferences[ROW_CONFIG] = selectedColumnsString
        // Order is saved for every column, selected or not, so hidden columns keep their place.
        preferences[ROW_CONFIG_ORDER] = config.joinToString(",") { it.name.name }
    }
}
