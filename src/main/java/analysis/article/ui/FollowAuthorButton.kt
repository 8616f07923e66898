/*
 * Renders a follow-author button that reports ArticleEvent.FollowButtonClicked through onAction on
 * each tap. The Button itself is always enabled. The enabled parameter only chooses between an
 * icon-and-label row and the progress indicator from Divider. Both sit in one centered Box, so the
 * button keeps the label row's size in either state.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.AppPalettes
import app.analysis.article.ArticleEvent
import app.content.TermResolver
import com.quaterex.investing.R
import app.resources.TermKeys
import app.ui.modifiers.testTag as withTestTag

@Composable
fun FollowAuthorButton(
    enabled: Boolean,
    termProvider: TermResolver,
    onAction: (ArticleEvent) -> Unit
) {
    Button(
        modifier = Modifier.withTestTag("followAuthorButton"),
        onClick = { onAction(ArticleEvent.FollowButtonClicked) },
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = AppPalettes.resolveTheme(MaterialTheme.colors).colors().buttonBackground(),
            contentColor = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().primary()
        ),
        contentPadding = PaddingValues(
            start = 10.dp,
            top = 0.dp,
            end = 20.dp,
            bottom = 0.dp,
        ),
        enabled = true,
        elevation = null
    ) {
        // Box sizes to its largest child and centers both, so the indicator sits over the middle
        // of the row.
        Box(contentAlignment = Alignment.Center) {
            // The label stays in place but is hidden while the indicator is shown.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.alpha(if (enabled) 0f else 1f)
            ) {
                // Icon and label set their own accent color, so the Button's contentColor does not
                // reach them.
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = null,
                    tint = AppPalettes.resolveTheme(MaterialTheme.colors).colors().accent()
                )
                // The label text is looked up through termProvider with the followAuthor key each
                // time this recomposes.
                Text(
                    text = termProvider.resolve(TermKeys.followAuthor()),
                    modifier = Modifier.padding(vertical = 5.dp),
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).colors().accent(),
                    style = AppTypography.H17Reg.textStyle()
                )
            }
            // For example, enabled = true gives the row alpha 0 and draws the indicator over it,
            // while enabled = false gives alpha 1 and no indicator.
            if (enabled) {
                Divider()
            }
        }
    }
}
