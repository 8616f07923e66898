/*
 * Holds the inputs AuthRepository.completeSignUp takes to finish an incomplete sign up.
 */
package app.login.model

data class CompleteSignUpRequestData(
    val brokerDealId: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val token: String,
    val networkId: Int,
    val socialUserData: String
)
