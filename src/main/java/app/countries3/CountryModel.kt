/*
 * Data for one country, with an optional flag resource id next to a flag URL.
 */
package app.countries3

data class CountryModel(
    val id: Int,
    val name: String,
    val flagResId: Int?,
    val flagUrl: String,
    val isChecked: Boolean,
)
