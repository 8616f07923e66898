/*
 * Adds one lazy item per author to the enclosing lazy list, keyed by the author's id so rows keep
 * their state when the list changes.
 */
package authors.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.qanda.model.AuthorModel
import app.qanda.model.SearchAction
import app.theme.appColors
import kotlinx.collections.immutable.ImmutableList

/**
 * Author rows with a divider between consecutive items.
 */
fun LazyListScope.authorsItems(
    authors: ImmutableList<AuthorModel>,
    onAction: (SearchAction) -> Unit,
) {
    // Ids must be unique within the list, because a lazy list does not allow two items with the
    // same key.
    items(
        count = authors.size,
        key = { idx -> authors[idx].id },
    ) { idx ->
        AuthorItem(authors[idx], onAction)
        // The divider sits in the same item as the row above it, so with three authors only
        // indices 0 and 1 get one.
        if (idx < authors.lastIndex) {
            Divider(color = MaterialTheme.colors.appColors.lineColor.divider)
        }
    }
}
