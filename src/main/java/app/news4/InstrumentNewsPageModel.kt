/*
 * Holds one page of news content items together with a nullable number for the next page.
 */
package app.news4

data class InstrumentNewsPageModel(
    val nextPage: Int?,
    val items: List<NewsItem.ContentItem>
)
