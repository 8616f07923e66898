/*
 * Immutable currency record whose generated equals and copy cover all five fields.
 */
package app.markets5

data class CurrencyModel(
    val id: Int,
    val symbol: String,
    val currencyCode: String,
    val countryId: String,
    val fullName: String
)
