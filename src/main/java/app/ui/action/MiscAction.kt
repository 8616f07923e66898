/*
 * Sealed interface with one no-op object as its only action.
 */
package app.ui.action

sealed interface MiscAction {
    object MiscNoOpAction : MiscAction
}
