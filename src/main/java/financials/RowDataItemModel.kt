/*
 * Immutable triple of strings; value stays text rather than a parsed number.
 */
package financials

data class RowDataItemModel(
    val trans: String,
    val type: String,
    val value: String
)
