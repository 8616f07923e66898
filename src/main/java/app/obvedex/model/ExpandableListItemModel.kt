/*
 * Pairs an imgRes value and a title with the BannerAction that goes with them.
 */
package app.obvedex.model

data class ExpandableListItemModel(
    val imgRes: Int,
    val title: String,
    val action: BannerAction,
)
