/*
 * Renders one author article as a full-width clickable column, with the title on the first line
 * and a row of author, date and comment count below it. Tapping anywhere in the column sends
 * ArticleClicked with the article id to the caller's onAction callback, which decides what happens
 * next. Test tags mark the column and its title so UI tests can find them.
 */
package app.terminal.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import author.profile.ArticleData
import author.profile.AuthorProfileAction

@Composable
fun ArticleItemContent(
    article: ArticleData,
    onAction: (AuthorProfileAction) -> Unit
) {
    // The clickable modifier comes before padding, so the touch area also covers the 16 dp
    // horizontal and 8 dp vertical padding, not just the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(AuthorProfileAction.ArticleClicked(article.id)) }
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .testTag("authorArticle"),
        verticalArrangement = Arrangement.spacedBy(
            5.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = article.title,
            modifier = Modifier.testTag("authorArticleTitle"),
            color = appColors(MaterialTheme.colors).textColor.value,
            style = AppTypography.H17Med.textStyle()
        )
        // Row items sit 10 dp apart and are centred vertically, so the comment count lines up with
        // the two text labels.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = article.author,
                color = appColors(MaterialTheme.colors).textColor.color,
                style = AppTypography.B14Reg.textStyle()
            )
            Text(
                text = article.date,
                color = appColors(MaterialTheme.colors).textColor.color,
                style = AppTypography.B14Reg.textStyle()
            )
            drawNumber(article.commentsCount)
        }
    }
}
