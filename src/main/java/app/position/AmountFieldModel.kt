/*
 * Pairs a parsed amount with its raw text and an error flag that defaults to false.
 */
package app.position

data class AmountFieldModel(
    val amount: Double,
    val amountText: String,
    val isError:Boolean = false
)
