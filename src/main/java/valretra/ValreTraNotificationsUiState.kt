/*
 * Notifications banner state. By default it is hidden, unchecked and shows no progress.
 */
package valretra

data class ValreTraNotificationsUiState(
    val isVisible: Boolean = false,
    val isSwitchChecked: Boolean = false,
    val isProgressVisible: Boolean = false,
)
