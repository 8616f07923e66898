/*
 * Immutable screen state: only email and token are required; everything else starts empty, false,
 * null or "none".
 */
package app.verification2

data class VerifyCodeState(
    val email: String,
    val token: String,
    val code: String = "",
    val isVerifyingCode: Boolean = false,
    val isVerifyButtonEnabled: Boolean = false,
    val isResendingCode: Boolean = false,
    val resendCodeTimerText: String? = null,
    val entryPoint: String = "none",
    val nextDeeplink: String? = null
)
