/*
 * Holds an amount input's numeric value, its raw text, and its error state.
 */
package app.closeposition2

data class AmountFieldModel(
    val amount: Double,
    val amountText: String,
    val isError: Boolean = false,
    val errorMessage: String = "",
)
