/*
 * User actions on the notifications banner: toggling the switch to a checked state, or dismissing
 * the banner.
 */
package valretra

sealed interface NotificationsAction {

    data class ToggleNotifications(val isChecked: Boolean) : NotificationsAction

    data object DismissBanner : NotificationsAction
}
