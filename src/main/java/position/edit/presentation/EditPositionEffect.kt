/*
 * One-off effects: either show a message text or close the screen.
 */
package position.edit.presentation

sealed interface EditPositionEffect {

    data class ShowMessage(val message: String) : EditPositionEffect

    data object CloseScreen : EditPositionEffect
}
