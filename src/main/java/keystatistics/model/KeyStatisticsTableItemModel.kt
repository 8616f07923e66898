/*
 * One table row holding label and value text, with optional stars and screen id.
 */
package keystatistics.model

data class KeyStatisticsTableItemModel(
    val label: String,
    val value: String,
    val stars : Int?,
    val screenId: Int?
)
