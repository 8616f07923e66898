package currency

/**
 * Data model representing currency information.
 */
data class Currency(
    val id: Int,
    val title: String,
    val code: String,
    val countryId: String
)
