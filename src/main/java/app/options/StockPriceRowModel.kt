/*
 * Row pairing an id with a price string that may be null.
 */
package app.options

data class StockPriceRowModel(
    override val id: Int, val price: String?
) : IdentifiedRowModel(id)
