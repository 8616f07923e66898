/*
 * Input to AuthRepository.signUp; brokerDealId is its only optional field.
 */
package app.login.model

data class SignUpRequestData(
    val brokerDealId: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
