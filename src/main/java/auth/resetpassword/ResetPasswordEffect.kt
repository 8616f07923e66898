/*
 * Defines the one-off effects that the reset-password screen can emit.
 */
package auth.resetpassword

internal sealed interface ResetPasswordEffect {

    data object ShowError : ResetPasswordEffect

    data class OpenResetPasswordSent(val email: String) : ResetPasswordEffect
}
