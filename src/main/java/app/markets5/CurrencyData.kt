/*
 * Immutable currency record whose generated equality compares id, flag, name and code.
 */
package app.markets5

data class CurrencyData(
    val id: Int,
    val flag: String,
    val name: String,
    val code: String,
)
