/*
 * Draws an author's header row. A round 72dp image comes first, then a column holding the name, an
 * optional website link and the follow control. User taps leave as AuthorProfileAction values
 * through onAction, and labels are looked up through the term resolver. Test tags on the image,
 * name and link let UI tests find each element.
 */
package app.analysis.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import author.profile.AuthorInfoData
import author.profile.AuthorProfileAction
import ui.labels.AlertLabels

@Composable
fun AuthorSection(
    data: AuthorInfoData,
    onAction: (AuthorProfileAction) -> Unit,
    termProvider: TermResolver,
) {

    Row(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 8.dp,
        )
    ) {
        // The second argument is the null content description, so the image gets no accessibility
        // label.
        coil.compose.AsyncImage(
            data.image, null,
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .testTag("authorImage")
        )
        // The 16dp gap between the image and the text column matches the row's horizontal padding.
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = data.name, color = MaterialTheme.colors.appColors().textColor.primary, style = AppTypography.H17Bold.style,
                modifier = Modifier.testTag("authorName"),
            )
            // The link is drawn only when website is non-null. Without a website, the column holds
            // just the name and the follow control.
            data.website?.let {
                Text(
                    text = termProvider.resolve(AlertLabels.website),
                    color = MaterialTheme.colors.appColors().accent.primary,
                    style = AppTypography.H17Reg.style, modifier = Modifier
                        .clickable {
                            // Tapping the link sends the website value inside a ShowWebPage
                            // action; this composable does not open anything itself.
                            onAction(AuthorProfileAction.ShowWebPage(data.website))
                        }
                        .testTag("authorWebsite"),
                )
            }
            // FollowSection picks the follow or unfollow button from followState.
            FollowSection(data.followState, termProvider, onAction)
        }
    }
}
