/*
 * Describes the user carried by LoginResult.Incomplete; ids, image and network fields may be null.
 */
package app.login.model

data class LoginData(
    val userId: String?,
    val socialUserId: String?,
    val socialUserData: String?,
    val email: String,
    val imageUrl: String?,
    val firstName: String,
    val lastName: String,
    val networkId: Int?,
    val token: String
)
