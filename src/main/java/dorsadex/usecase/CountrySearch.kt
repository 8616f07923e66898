/*
 * Filters a countries model by a case-insensitive name match, keeping the worldwide entry first,
 * then popular countries, then the full list.
 */
package dorsadex.usecase

import app.countries3.CountriesModel
import app.countries3.CountryModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class CountrySearch {

    /**
     * Name and keyword are both lowercased, so "ger" matches "Germany"; an empty keyword matches
     * every country.
     */
    private fun filterCountries(
        countries: List<CountryModel>,
        searchKeyword: String,
    ): List<CountryModel> {
        return countries.filter {
            it.name.lowercase().contains(searchKeyword.lowercase())
        }
    }

    fun search(
        model: CountriesModel,
        searchKeyword: String,
    ): ImmutableList<CountryModel> {

        // Sections are appended in order, and a country found in both popular and countries
        // appears twice.
        val result = mutableListOf<CountryModel>()

        // A null worldWide entry is skipped; otherwise it is filtered as a one-item list.
        model.worldWide?.let { worldWide ->
            result.addAll(
                filterCountries(
                    countries = listOf(worldWide),
                    searchKeyword = searchKeyword,
                )
            )
        }

        result.addAll(
            filterCountries(
                countries = model.popular,
                searchKeyword = searchKeyword,
            )
        )

        result.addAll(
            filterCountries(
                countries = model.countries,
                searchKeyword = searchKeyword,
            )
        )

        return result.toImmutableList()
    }
}
