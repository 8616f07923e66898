package app.auth2

/**
 * Inputs of the reset-password-sent screen: send the reset email again, or leave the flow.
 */
sealed interface Action {
    data class ResendEmail(val email: String) : Action
    data object VerificationFinish : Action
}
