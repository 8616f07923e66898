/*
 * Author details with an optional website and current follow state.
 */
package author.profile

data class AuthorInfoData(
    val id: String,
    val name: String,
    val image: String,
    val website: String?,
    val followState: FollowState,
)
