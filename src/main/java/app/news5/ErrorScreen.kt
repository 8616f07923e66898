/*
 * Renders the ExpandableContent fetched from Koin and maps its expand and collapse callbacks to
 * ProBannerClicked and ProBannerClosed events.
 */
package app.news5

import app.feed.ArticleEvent
import app.ui.expand.ExpandableContent
import androidx.compose.runtime.Composable
import org.koin.compose.koinInject

@Composable
fun ErrorContent(onAction: (ArticleEvent) -> Unit) {
    val items = koinInject<ExpandableContent>()
    items.Render(
        onExpand = { onAction(ArticleEvent.ProBannerClicked) },
        onCollapse = { onAction(ArticleEvent.ProBannerClosed) }
    )
}
