/*
 * Four preformatted text cells making up one dividends table row.
 */
package dividends.ui

data class DividendsTableRowModel(
    val exDividendDate: String,
    val dividend: String,
    val yield: String,
    val type: String
)
