package user

import app.login.LoginData
import app.login.UserProProperties
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the signed-in user, restored from and written to the preferences.
 */
interface UserProfileStateManager {
    val user: StateFlow<User?>

    fun setIsAdsFree(isAdsFree: Boolean)

    fun clearUser()

    suspend fun updateUserProProperties(user: UserProProperties, permissionsList: List<UserType>)

    suspend fun setUserProperties(user: UserProProperties, permissionsList: List<UserType>, loginData: LoginData)
}
