/*
 * Defines two notification states: notifications disabled, or a siblings dialog.
 */
package app.instrument.contract

sealed interface NotificationStatus {
    data object NotificationsDisabled : NotificationStatus
    data object SiblingsDialog : NotificationStatus
}
