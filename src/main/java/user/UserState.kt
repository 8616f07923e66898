package user

import kotlinx.coroutines.flow.StateFlow

/**
 * The current user session: the signed-in user, or null for a guest.
 */
interface UserState {
    val user: StateFlow<User?>

    fun hasUser(): Boolean

    fun isLoggedIn(): Boolean = hasUser()
}

fun StateFlow<User?>.isUserType(type: UserType): Boolean = value?.userTypes?.contains(type) == true

fun StateFlow<User?>.hasAnyUserType(types: List<UserType>): Boolean = types.any { isUserType(it) }

fun StateFlow<User?>.isPro(): Boolean = isUserType(UserType.PRO)

val StateFlow<User?>.isLoggedIn: Boolean
    get() = value != null

val StateFlow<User?>.isGuest: Boolean
    get() = value == null

/** Pro or ads-free: the user pays for the app. */
fun isSubscribed(user: StateFlow<User?>): Boolean = user.isUserType(UserType.PRO) || user.isUserType(UserType.ADS_FREE)

fun UserState.getUser(): StateFlow<User?> = user

fun User?.isPro(): Boolean = this?.userTypes?.contains(UserType.PRO) == true
