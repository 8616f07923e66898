package app.login

/**
 * The signed-in user as the oldest app versions stored it under pref_user_details (Gson);
 * UserProfileMigration converts it to the current User.
 */
data class UserDetails(
    val token: String?,
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val imageUrl: String?,
    val networkId: Int?,
)
