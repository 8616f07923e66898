/*
 * Stores the chosen OptionFilter by enum name in an in-memory map and reads it back, with FULL as
 * the default when nothing usable is stored.
 */
package options.data

import app.options.OptionFilter

class OptionTableViewPreferences {
    private val preferences = mutableMapOf<String, String?>()

    fun getViewType(): OptionFilter {
        val tableViewTypeString = preferences[OPTION_TABLE_VIEW_TYPE_CONFIG]
        return tableViewTypeString?.let {
            try {
                // valueOf throws on an unknown name; the catch turns that into null, so the elvis
                // below returns FULL, the same as an unset key.
                OptionFilter.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return OptionFilter.FULL
    }

    fun setViewType(tableViewType: OptionFilter) {
        preferences[OPTION_TABLE_VIEW_TYPE_CONFIG] = tableViewType.name
    }

    companion object {
        private const val OPTION_TABLE_VIEW_TYPE_CONFIG = "option_table_view_type_config"
    }
}
