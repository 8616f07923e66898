/*
 * Holds a commission input's number, its raw text, a currency sign and an error flag, which
 * defaults to false.
 */
package position.edit.presentation

data class CommissionFieldModel(
    val currencySign: String,
    val commission: Double,
    val commissionText: String,
    val isError: Boolean = false
)
