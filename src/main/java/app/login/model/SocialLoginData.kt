/*
 * Input to AuthRepository.socialLogin; every field is required except the nullable brokerDealId.
 */
package app.login.model

data class SocialLoginData(
    val brokerDealId: String?,
    val token: String,
    val photoUrl: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val networkId: Int
)
