/*
 * Renders a search icon button that reports ArticleEvent.NewsSearchClicked through the caller's
 * onAction callback when clicked.
 */
package app.content.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.article.event.ArticleEvent

@Composable
fun showActionButton( onAction: (ArticleEvent) -> Unit) {
  // Keyed on onAction, so the click lambda keeps one instance across recompositions and is rebuilt
  // only when the callback changes.
  val notifyAction = remember(onAction) { { notifyActionClicked(onAction) } }
  IconButton(onClick = (notifyAction)) { Icon(imageVector = Icons.Default.Search, contentDescription = null) }

}

private fun notifyActionClicked(
  onAction: (ArticleEvent) -> Unit
) {
  onAction(ArticleEvent.NewsSearchClicked)
}
