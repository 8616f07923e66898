/*
 * Reports whether the column order saved in preferences differs, by equality, from the columns the
 * provider currently supplies.
 */
package options.loading

import options.data.TableColumnsPreferences
import table.OptionsColumnsProvider

class ColumnSettingsChangeDetector(
    private val settingsRepository: TableColumnsPreferences,
    private val columnNamesSettingsFactory: OptionsColumnsProvider,
) {
    fun hasColumnChanges(): Boolean {
        val currentColumns = columnNamesSettingsFactory.getOptionsColumns()
        return settingsRepository.getColumnOrder() != currentColumns
    }
}
