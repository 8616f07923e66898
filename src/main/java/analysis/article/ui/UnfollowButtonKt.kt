/*
 * Draws the button shown for a followed author: an icon and the resolved "following" label on the
 * theme's primary color, with a click sending ArticleEvent.FollowButtonClicked. isLoading only
 * changes the look; while it is true, a small spinner is centred over the invisible label row.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.analysis.article.ArticleEvent
import app.content.TermResolver as TermProvider
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import com.quaterex.investing.R
import ui.labels.AlertLabels

@Composable
fun UnfollowButton(isLoading: Boolean, termProvider: TermProvider, onAction: (ArticleEvent) -> Unit) {
    // enabled is fixed to true, so clicks reach onAction even while isLoading is true; any guard
    // against repeated clicks is left to the receiver.
    Button(
        onClick = {
            onAction(ArticleEvent.FollowButtonClicked)
        },
        modifier = Modifier.testTag("unfollowAuthorButton"),
        enabled = true,
        elevation = null,

        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = resolveTheme(MaterialTheme.colors).colors.primary,
            contentColor = resolveTheme(MaterialTheme.colors).colors.onPrimary,
        ),
        contentPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
    ) {
        // The Box sizes to its largest child, the row, and centres the spinner over it.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Hidden rather than removed while loading, so the button keeps its size
            Row(
                modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tinted onPrimary explicitly so the icon matches the label's content color.
                Icon(
                    painter = painterResource(R.drawable.unfollow_author),
                    contentDescription = null,
                    tint = resolveTheme(MaterialTheme.colors).colors.onPrimary
                )

                // The label text comes from termProvider for AlertLabels.following.
                Text(
                    text = termProvider.resolve(AlertLabels.following),
                    modifier = Modifier.padding(vertical = 5.dp),
                    style = AppTypography.H17Reg.style,
                )
            }

            if (isLoading) {
                // A 20dp spinner with a 2dp stroke in onPrimary.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = resolveTheme(MaterialTheme.colors).colors.onPrimary,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
