/*
 * Holds an amount input's number, its raw text and an error flag, which defaults to false.
 */
package position.edit.presentation

data class AmountFieldModel(
    val amount: Double,
    val amountText: String,
    val isError: Boolean = false
)
