/*
 * Shows one article as a column of its author, publish time and comment count badge, spaced 10dp
 * apart. The author and time lines share the same text colour and style.
 */
package app.headlines.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag
import news.ArticleData

@Composable
fun NewsItem(data: ArticleData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Setting letterSpacing to Unspecified drops the spacing that Btn14Reg sets, so Text takes
        // the spacing from the ambient text style instead.
        Text(
            text = data.author,
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.Btn14Reg.style.copy(letterSpacing = TextUnit.Unspecified)
        )
        // The time line is tagged newsItemTimeStamp through automationTag, the imported alias of
        // testTag, so tests can find it by that name.
        Text(
            text = data.publishTime,
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.Btn14Reg.style.copy(letterSpacing = TextUnit.Unspecified),
            modifier = Modifier.automationTag("newsItemTimeStamp")
        )
        CountBadge(data.commentsCount)
    }
}
