/*
 * Profile and credentials of a signed-in user, passed to login.
 */
package app.login

data class LoginData(
    val userId: String,
    val email: String,
    val imageUrl: String,
    val firstName: String,
    val lastName: String,
    val networkId: Int,
    val token: String
)
