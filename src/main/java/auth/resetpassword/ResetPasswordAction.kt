/*
 * Defines the user actions that the reset-password screen can send.
 */
package auth.resetpassword

internal sealed interface ResetPasswordAction {

    data object ResetPassword : ResetPasswordAction

    data class EmailType(val email: String) : ResetPasswordAction
}
