/*
 * Four field-less singleton actions grouped under one sealed interface.
 */
package app.ui.action

sealed interface SimpleAction {
    object ResetAction : SimpleAction
    object RefreshAction : SimpleAction
    object CancelAction : SimpleAction
    object ConfirmAction : SimpleAction
}
