/*
 * Draws the follow button for an author not yet followed and turns a tap into a FollowClicked
 * action for the caller. The caller owns the follow state; while isLoading is set, the button
 * stops taking taps and fades its label out and a spinner in, both kept in the layout.
 */
package app.analysis.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.modifiers.testTag as automationTag
import app.theme.theme
import app.ui.compose3.AppTypography
import author.profile.AuthorProfileAction
import author.profile.FollowState
import ui.labels.AlertLabels

/**
 * Accepts only the Unfollowed state, so the caller picks between this and the unfollow button; the
 * label is the resolved follow term with a plus sign in front.
 */
@Composable
fun FollowAuthorButton(
    followState: FollowState.Unfollowed,
    termProvider: TermResolver,
    onAction: (AuthorProfileAction) -> Unit
) {

    // Taps are disabled during loading, so repeated taps cannot send more FollowClicked actions
    // before the state changes.
    Box(
        Modifier
            .background(MaterialTheme.colors.theme().colors.buttonPrimary)
            .clickable(
                enabled = !followState.isLoading,
                onClick = { onAction(AuthorProfileAction.FollowClicked) })
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .automationTag("followAuthorButton"),
        Alignment.Center
    ) {
        // Hidden with zero alpha rather than removed, so the label still sets the button's size
        // while the smaller spinner shows.
        Text(
            "+ " + termProvider[AlertLabels.follow],
            Modifier
                .alpha(if (followState.isLoading) 0f else 1f),
            color = MaterialTheme.colors.theme().colors.onButtonPrimary,
            style = AppTypography.B14Med.style
        )
        // Shown in place of the label while the request is in progress
        CircularProgressIndicator(
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.BottomCenter)
                .alpha(if (followState.isLoading) 1f else 0f),
            color = MaterialTheme.colors.theme().colors.onButtonPrimary,
            strokeWidth = 2.dp
        )
    }
}
