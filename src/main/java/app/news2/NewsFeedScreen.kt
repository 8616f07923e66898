/*
 * Implements SearchUiRenderer by handing each override straight to a composable from
 * video.gallery.ui, passing every argument through unchanged.
 */
package app.news2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search2.SearchUiRenderer
import video.gallery.ui.ValreTraNotifications
import video.gallery.ui.ValreTraNotificationsScreen

class NewsFeedScreen : SearchUiRenderer {
    @Composable
    override fun showSearchField(
        query: String?,
        onVisible: () -> Unit,
        onMessage: (String) -> Unit,
        scrollToNews: () -> Unit
    ) {
        // The arguments are positional, so reordering them here would change which parameter
        // receives each value.
        ValreTraNotificationsScreen(
            query,
            onVisible,
            onMessage,
            scrollToNews,
        )
    }

    @Composable
    override fun showSearchBar(modifier: Modifier) {
        ValreTraNotifications(modifier)
    }

}
