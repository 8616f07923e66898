package user

/**
 * The signed-in user as stored under pref_user_profile_details (Gson) and kept by
 * UserProfileStateManager; userTypes are the Pro permissions the user holds.
 */
data class User(
    val proUserId: Long?,
    val userTypes: List<UserType>,
    val uApi: String?,
    val token: String,
    val proToken: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val imageUrl: String,
    val networkId: Int?,
    /** Set while the account still waits for its e-mail or phone confirmation. */
    @JvmField val requiresConfirmation: Boolean = false,
    /** Badge code shown over the avatar in the side menu (1 and 3 have icons); null when none is known. */
    val status: Int? = null,
)
