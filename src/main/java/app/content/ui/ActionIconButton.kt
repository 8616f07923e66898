package app.content.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.article.event.ArticleEvent

@Composable
fun showActionButton( onAction: (ArticleEvent) -> Unit) {
  // Keyed on onAction only; the click always sends NewsSearchClicked, which carries no data.
  val notifyAction = remember(onAction) { { notifyActionClicked(onAction) } }
  IconButton(onClick = (notifyAction), content = ComposableSingletons.Instance.getLambda2())

}

private fun notifyActionClicked(
  onAction: (ArticleEvent) -> Unit
) {
  onAction(ArticleEvent.NewsSearchClicked)
}
