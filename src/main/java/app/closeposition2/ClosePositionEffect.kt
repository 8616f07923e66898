/*
 * Covers one-off screen outcomes, either showing a message text or closing the screen.
 */
package app.closeposition2

sealed interface ClosePositionEffect {
    data class ShowMessage(val message: String) : ClosePositionEffect

    data object CloseScreen : ClosePositionEffect
}
