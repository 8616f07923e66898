/*
 * Composable callback for an article action, with a flag to update only the bookmark.
 */
package content.callback

import androidx.compose.runtime.Composable

interface ContentActionListener {
    @Composable
    fun onItemAction(articleId: Long, onlyUpdateBookmarkFlag: Boolean)
}
