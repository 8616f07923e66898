package app.feed2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// region ------------------------SCREEN--------------------------------

data class ArticlesData(
    val title: String,
    val screenId: Int,
    val entryPoint: String?,
    val items: ImmutableList<FeedItem>,
    val adParams: ImmutableMap<String, String>,
    // Pagination
    val nextPage: Int?,
    val isLoadingPage: Boolean,
    val isRefreshing: Boolean,
)
