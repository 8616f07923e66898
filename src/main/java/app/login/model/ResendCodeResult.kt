/*
 * Result of AuthRepository.resendCode: a message and a delay value.
 */
package app.login.model

data class ResendCodeResult(
    val message: String,
    val delay: Long
)
