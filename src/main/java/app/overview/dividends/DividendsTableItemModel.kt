/*
 * Holds one row of the dividends table, with every column as a String.
 */
package app.overview.dividends

data class DividendsTableItemModel(
    val exDividendDate: String,
    val dividend: String,
    val dividendYield: String,
    val type: String,
    val paymentDate: String
)
