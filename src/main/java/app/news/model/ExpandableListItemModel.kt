/*
 * Pairs an image resource and a title with a BannerAction for one list entry.
 */
package app.news.model

data class ExpandableListItem(
    val imgRes: Int,
    val title: String,
    val action: BannerAction
)
