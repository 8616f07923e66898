package app.social.auth

/**
 * @param photoUrl Returns photo url to the user's profile photo
 * @param email Returns the user's email address
 */
data class SocialLoginResult(
    val token: String,
    val photoUrl: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val networkId: Int
)
