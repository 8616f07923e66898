/*
 * Lays out an author card: the article image on the left, and next to it a column with the author
 * name, an article-count button and one follow-state button. All shown values come from the model.
 * The term resolver goes to the count button and whichever follow button is shown. Every child
 * gets the same onAction, so each event returns to the caller through that one callback.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleModel
import app.content.TermResolver

@Composable
fun TermCard(
    model: ArticleModel,
    termProvider: TermResolver,
    onAction: (ArticleEvent) -> Unit
) {
    // Top alignment keeps the top of the author column level with the top of ArticleImage, whatever
    // their heights.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ArticleImage(
            imageUrl = model.articleImageUrl,
            onAction = onAction
        )
        // Sets the 8.dp gap between the image and the column. The row's own padding adds 10.dp on
        // the left and right and 8.dp on the top and bottom around both.
        Spacer(modifier = Modifier.width(8.dp))
        // Children stack from the top with fixed gaps: 4.dp below the name, then 8.dp above the
        // follow-state button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AuthorName(
                authorName = model.authorName,
                onAction = onAction
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Gets model.authorArticlesCnt as it is, with the resolver and the shared onAction
            // callback.
            AuthorArticlesButton(
                authorArticleCounts = model.authorArticlesCnt,
                termProvider = termProvider,
                onAction = onAction
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Only one of the two buttons is shown. When the author is followed it is
            // UnfollowButton, otherwise FollowAuthorButton. Both read the same follow-in-process value.
            if (model.hasAuthorInContentAlerts) {
                UnfollowButton(
                    isLoading = model.isAuthorFollowInProcess,
                    termProvider = termProvider,
                    onAction = onAction
                )
            } else {
                // The same follow-in-process flag goes to UnfollowButton as isLoading and here as
                // enabled.
                FollowAuthorButton(
                    enabled = model.isAuthorFollowInProcess,
                    termProvider = termProvider,
                    onAction = onAction
                )
            }
        }
    }
}
