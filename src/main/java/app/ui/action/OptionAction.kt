/*
 * Sealed interface whose single member is a no-op option action.
 */
package app.ui.action

sealed interface OptionAction {
    object NoOpAction : OptionAction
}
