/*
 * A parsed commission with its raw text, currency sign and an error flag that defaults to false.
 */
package app.position

data class CommissionFieldModel(
    val currencySign: String,
    val commission: Double,
    val commissionText: String,
    val isError:Boolean = false
)
