/*
 * Holds reusable composable lambdas. Two render the article list with sample data and a no-op
 * action handler, and one shows the status banner as a lazy list item.
 */
package app.instruments.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui4.StatusBanner
import app.preview.SampleData

internal object ComposableSingletons {
  val actionPreviewContent: @Composable (() -> Unit) = {
    ArticleListContent(
      data = SampleData.sampleScreen(),
      onAction = {},
    )
  }
  val secondaryPreviewContent: @Composable (() -> Unit) = {
    ArticleListContent(
      data = SampleData.sampleScreen(),
      onAction = {},
    )
  }
  val loadingItemContent: @Composable LazyItemScope.() -> Unit = { StatusBanner() }
}
