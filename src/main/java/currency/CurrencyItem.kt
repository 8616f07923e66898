package currency

/**
 * A currency the crypto screens can convert prices to; countryId names its flag drawable.
 */
data class CurrencyItem(
    val id: Int,
    val title: String,
    val code: String,
    val countryId: String,
)
