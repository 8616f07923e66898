/*
 * Holds the reset-password screen's email, validity and request-in-flight flags.
 */
package auth.resetpassword

internal data class ScreenState(
    val email: String = "",
    val isEmailValid: Boolean = false,
    val isSendingRequest: Boolean = false,
)
