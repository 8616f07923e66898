/*
 * Holds the country picker state: the full and filtered country lists, the chosen country, a
 * DorsaDex visibility flag and the search text.
 */
package webinar.consent.phone

import kotlinx.collections.immutable.ImmutableList

internal data class CountriesData(
    val filteredCountries: ImmutableList<CountryData>,
    val countries: ImmutableList<CountryData>,
    val country: CountryData,
    val showDorsaDex: Boolean,
    val searchKeyword: String,
)
