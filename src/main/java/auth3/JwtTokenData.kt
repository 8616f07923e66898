/*
 * Carries a JWT's user id, expiry and permissions claim; every field is nullable.
 */
package auth3

data class JwtTokenData(
    val userId: Int?,
    val expirationDate: Long?,
    val permissionsClaim: Map<*, *>?
)
