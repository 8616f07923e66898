/*
 * One fetched page of articles, with a nullable next page number and an optional UI template.
 */
package app.feed2

import kotlinx.collections.immutable.ImmutableList

data class PageData(
    val articles: ImmutableList<FeedItem.Article>,
    val nextPage: Int?,
    val uiTemplate: String?,
)
