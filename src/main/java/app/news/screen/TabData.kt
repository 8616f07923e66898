/*
 * Per-tab display data: title, optional icon Int, screen id and smlLink.
 */
package app.news.screen

data class TabData(
    val title: String,
    val icon: Int?,
    val screenId: Int,
    val smlLink: String
)
