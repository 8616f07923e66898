package app.user

import account.User
import account.UserProfileStateManager
import account.UserState
import kotlinx.coroutines.flow.StateFlow

class UserStateImpl(
    private val userProfileStateManager: UserProfileStateManager,
) : UserState {

    /**
     * Reads a snapshot; true only while the current user is non-null.
     */
    override fun hasUser(): Boolean {
        return user.value != null
    }

    override val user: StateFlow<User?>
        get() = userProfileStateManager.user
}
