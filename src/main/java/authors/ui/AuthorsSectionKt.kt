package authors.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.qanda.model.AuthorModel
import app.qanda.model.SearchAction
import app.ui4.TitleRow
import kotlinx.collections.immutable.ImmutableList

/**
 * Author section composed inside the parent `LazyColumn`: a title row followed by its author rows.
 */
fun LazyListScope.authorsSection(
    title: String,
    authors: ImmutableList<AuthorModel>,
    onAction: (SearchAction) -> Unit,
) {
    // The title is used as the item key, so it must differ from every other key in the column,
    // including author ids.
    item(key = title) { TitleRow(title) }
    authorsItems(authors, onAction)
}
