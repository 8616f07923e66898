/*
 * Plain value holding a country's numeric id, flag text and name.
 */
package app.markets2

data class CountryData(
    val id: Int,
    val flag: String,
    val name: String
)
