/*
 * Navigation arguments carrying a numeric id, a language id and a FeedItemType.
 */
package app.filter

data class SavedItemsNavArgs(
    val id: Long,
    val langId: Int,
    val type: FeedItemType
)
