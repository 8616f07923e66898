/*
 * Chooses the author control from the follow state: an unfollow button while following, or a
 * follow button when unfollowed. Either button receives the state, the term resolver and the
 * action callback.
 */
package app.analysis.ui

import androidx.compose.runtime.Composable
import app.content.TermResolver
import author.profile.AuthorProfileAction
import author.profile.FollowState

@Composable
fun FollowSection(
    followState: FollowState,
    termProvider: TermResolver,
    onAction: (AuthorProfileAction) -> Unit,
) {
    when (followState) {
        is FollowState.Following -> {
            UnfollowAuthorButton(followState, termProvider, onAction)
        }

        is FollowState.Unfollowed -> {
            FollowAuthorButton(followState, termProvider, onAction)
        }
    }
}
