/*
 * Shows a search icon button that only reports ArticleEvent.AnalysisSearchClicked through the
 * given callback. It keeps no state, so the caller decides what a click leads to.
 */
package analysis.article.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import app.analysis.article.ArticleEvent

@Composable
fun NavigationButton(onAction: (ArticleEvent) -> Unit) {
    IconButton(
        onClick = {
            onAction(ArticleEvent.AnalysisSearchClicked)
        },
        content = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        }
    )
}
