/*
 * Holds the country lists; the search keyword and filtered list start empty unless they are given.
 */
package app.countries3

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CountriesModel(
    val worldWide: CountryModel?,
    val popular: ImmutableList<CountryModel>,
    val countries: ImmutableList<CountryModel>,
    val searchKeyword: String = "",
    val filteredCountries: ImmutableList<CountryModel> = persistentListOf(),
)
