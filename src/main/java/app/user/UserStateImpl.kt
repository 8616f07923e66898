/*
 * Exposes the user flow owned by UserProfileStateManager. hasUser reads that flow's current value,
 * so it reflects the latest update.
 */
package app.user

import user.User
import user.UserProfileStateManager
import user.UserState
import kotlinx.coroutines.flow.StateFlow

class UserStateImpl(
    private val userProfileStateManager: UserProfileStateManager,
) : UserState {

    override fun hasUser(): Boolean {
        return user.value != null
    }

    override val user: StateFlow<User?>
        get() = userProfileStateManager.user
}
