/*
 * Compose-stable snapshot of the loaded feed: list items and ad parameters, plus paging state with
 * a nullable nextPage and loading and refreshing flags.
 */
package app.feed

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Immutable
data class ArticlesData(
    val screenId: Int,
    val smlLink: String,
    val items: ImmutableList<ListItem>,
    val adParams: ImmutableMap<String, String>,
    val nextPage: Int?,
    val isLoadingPage: Boolean,
    val isRefreshing: Boolean,
)
