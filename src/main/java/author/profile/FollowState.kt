/*
 * Two follow states, each with its own loading flag.
 */
package author.profile

sealed interface FollowState {
    data class Unfollowed(val isLoading: Boolean) : FollowState
    data class Following(val isLoading: Boolean) : FollowState
}
