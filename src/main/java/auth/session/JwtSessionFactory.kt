/*
 * Turns an auth response into a UserProProperties session by decoding the user id from the
 * response token. The raw token and uapi value are stored alongside that id.
 */
package auth.session

import app.login.UserProProperties
import auth.jwt.JwtSessionDecoder
import user.response.UserAuthResponse

class JwtSessionFactory(
    private val jwtTokenParser: JwtSessionDecoder
) {
    private fun toSession(token: String, uApi: String): UserProProperties? {
        // A missing user id, or one of zero or below, gives null; for example 0 yields no session,
        // while 42 yields a session for user 42.
        val userId = jwtTokenParser.parseSession(token).userId?.toLong()?.takeIf { it > 0 } ?: return null
        return UserProProperties(userId, uApi, token)
    }

    fun fromResponse(response: UserAuthResponse): UserProProperties? =
        toSession(token = response.token, uApi = response.uapi)
}
