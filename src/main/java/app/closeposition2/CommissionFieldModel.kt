/*
 * Holds a commission input's numeric value, its raw text, its currency sign and an error flag.
 */
package app.closeposition2

data class CommissionFieldModel(
    val currencySign: String,
    val commission: Double,
    val commissionText: String,
    val isError: Boolean = false,
)
