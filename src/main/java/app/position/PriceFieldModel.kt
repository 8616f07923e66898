/*
 * Keeps a price as both a number and its typed text, plus an error flag.
 */
package app.position

data class PriceFieldModel(
    val price: Double,
    val priceText: String,
    val isError: Boolean = false,
)
