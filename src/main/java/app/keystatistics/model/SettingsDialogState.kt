/*
 * Immutable settings dialog state; every flag defaults to false and the content starts hidden.
 */
package app.keystatistics.model

data class SettingsDialogState(
    val hasChanges: Boolean = false,
    val isConfirmationDialogVisible: Boolean = false,
    val isProgressOverlayVisible: Boolean = false,
    val contentState: SettingsState = SettingsState.Hidden
)
