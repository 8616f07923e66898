/*
 * Draws the button for an author already followed, with an icon stacked over a label on the
 * secondary colours, and sends UnfollowClicked when tapped. Like the follow button, it reads
 * isLoading from the Following state to block taps and to fade between its content and a spinner
 * sharing one Box.
 */
package app.analysis.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.modifiers.testTag as automationTag
import app.theme.theme
import app.ui.compose3.AppTypography
import author.profile.AuthorProfileAction
import author.profile.FollowState
import com.quaterex.investing.R
import ui.labels.AlertLabels

/**
 * Accepts only the Following state; the caller decides which button to show, and nothing here
 * changes state, since it only emits the action.
 */
@Composable
fun UnfollowAuthorButton(
    followState: FollowState.Following,
    termProvider: TermResolver,
    onAction: (AuthorProfileAction) -> Unit
) {

    // The Box centres its children, so the column sits in the middle, while the spinner overrides
    // this with its own bottom alignment.
    Box(
        Modifier
            .background(MaterialTheme.colors.theme().colors.buttonSecondary)
            .clickable(
                enabled = !followState.isLoading,
                onClick = { onAction(AuthorProfileAction.UnfollowClicked) }
            )
            .padding(horizontal = 20.dp, vertical = 4.dp)
            .automationTag("unfollowAuthorButton"),
        Alignment.Center
    ) {
        // The alpha is on the whole column, so icon and label hide together yet keep their space,
        // holding the button size steady while loading.
        Column(
            Modifier.alpha(if (followState.isLoading) 0f else 1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val icon = ImageVector.vectorResource(R.drawable.ic_following)
            // The null content description means accessibility services skip the icon and read
            // only the label below it.
            Icon(icon, null, Modifier.size(15.dp), MaterialTheme.colors.theme().icons.primary)

            Text(
                termProvider[AlertLabels.following],
                color = MaterialTheme.colors.theme().colors.onButtonSecondary,
                style = AppTypography.B14Med.style)
        }
        // Shown in place of the content while the request is in progress
        CircularProgressIndicator(
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.BottomCenter)
                .alpha(if (followState.isLoading) 1f else 0f),
            color = MaterialTheme.colors.theme().colors.onButtonSecondary,
            strokeWidth = 2.dp
        )
    }
}
