package user

/**
 * Where the current sign-in was started from (a screen or button name), for the sign-in analytics.
 */
interface SignInSourceRepository {
    fun setSignInSource(signInSource: String)

    fun getSignInSource(): String

    fun hasSignInSource(): Boolean

    fun clearSignInSource()
}
