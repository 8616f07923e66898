/*
 * Holds a price input's number, its raw text and an error flag, which defaults to false.
 */
package position.edit.presentation

data class PriceFieldModel(
    val price: Double,
    val priceText: String,
    val isError: Boolean = false
)
