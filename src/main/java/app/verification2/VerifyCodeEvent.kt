/*
 * Sealed inputs for verify-code: screen load with entry point, typed code, verify and resend
 * actions, plus their click variants.
 */
package app.verification2

sealed interface VerifyCodeEvent {
    data class ScreenLoad(val entryPoint: String): VerifyCodeEvent

    data class CodeTyped(val code: String): VerifyCodeEvent
    data object VerifyCode: VerifyCodeEvent

    data object ResendCode: VerifyCodeEvent

    data object VerifyCodeClicked: VerifyCodeEvent
    data object ResendCodeClicked: VerifyCodeEvent
    data object SignInClicked: VerifyCodeEvent

    /**
     * Carries the timer message and its duration as a Long.
     */
    data class StartResendCodeTimer(val message: String, val duration: Long):
        VerifyCodeEvent
}
