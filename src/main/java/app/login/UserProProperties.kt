/*
 * Pro-account properties returned by getProProperties; uApi may be null.
 */
package app.login

data class UserProProperties(
    val proUserId: Long,
    val uApi: String?,
    val token: String
)
