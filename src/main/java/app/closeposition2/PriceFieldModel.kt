/*
 * Holds a price input's numeric value, its raw text, and an error flag.
 */
package app.closeposition2

data class PriceFieldModel(
    val price: Double,
    val priceText: String,
    val isError: Boolean = false,
)
