package app.keystatistics.model

/**
 * Key statistics actions with their key names.
 */
enum class KeyStatisticSettingsAction(val keyName: String) {
    /**
     * Changing keyName changes the string this action is identified by.
     */
    OPEN_KEY_STATISTICS_SETTINGS("key_stat_edit_settings") // Open key statistics settings.
}
