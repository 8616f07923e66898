/*
 * Defines three states for a webinar's status button, and only the register state tracks loading.
 */
package webinar2

sealed interface ButtonState {
    data object RegisteredButtonState : ButtonState
    data object StartButtonState : ButtonState
    data class RegisterButtonState(val isLoading: Boolean) : ButtonState
}
