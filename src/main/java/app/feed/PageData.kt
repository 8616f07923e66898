/*
 * Bundles a feed page's items, nullable next page and template.
 */
package app.feed

data class PageData(
    val items: List<ListItem>,
    val nextPage: Int?,
    val firstUiTemplate: String
)
