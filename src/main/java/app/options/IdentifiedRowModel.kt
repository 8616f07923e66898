/*
 * Sealed base for rows that carry an integer id, such as StockPriceRowModel.
 */
package app.options

sealed class IdentifiedRowModel(open val id: Int) {
}
