/*
 * Immutable value pairing a country's numeric id with its flag text and display name.
 */
package app.state5

data class CountryData(
    val id: Int,
    val flag: String,
    val name: String,
)
