/*
 * Signals for the screen to act on: close itself or show a message string.
 */
package app.position

sealed interface ScreenEvent {

    data object CloseScreen : ScreenEvent

    data class ShowMessage(val message: String) : ScreenEvent
}
