/*
 * Builds the countries screen state from a list of country responses and the navigation data. The
 * result has three parts: an optional worldwide entry, the responses flagged popular, and all
 * other responses. The same navigation country id decides the checked entry in all three parts.
 * The same with-markets filter applies to both lists.
 */
package countries.mapping

import app.countries3.CountriesModel
import app.countries3.CountryModel
import com.quaterex.investing.feature.dorsadex.data.response.CountryResponse
import common.experiments.StringResourceProvider
import flags.FlagIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import navigation5.NavigationDataModel

/**
 * meta is only used to look up the localized label of the worldwide entry.
 */
class CountryListMapper(private val meta: StringResourceProvider) {

    /**
     * Returns null unless includeWorldWide is set; otherwise the entry has id 0, a local flag icon
     * and an empty flag URL, and is checked only when countryId is 0.
     */
    private fun createWorldwideOption(countryId: Int, includeWorldWide: Boolean): CountryModel? {
        return if (!includeWorldWide) {
            null
        } else {
            when (includeWorldWide) {
                true -> CountryModel(
                    id = 0,
                    name = meta.getStringByKey("worldwide"),
                    flagResId = FlagIcons.worldwide,
                    flagUrl = "",
                    isChecked = countryId == 0
                )
                false -> null
            }
        }
    }


    private fun mapActiveCountries(
        response: List<CountryResponse>,
        countryId: Int,
        includeOnlyWithMarkets: Boolean
    ): ImmutableList<CountryModel> {
        // Keeps responses not marked popular; when includeOnlyWithMarkets is false the second
        // filter passes everything, e.g. countryId 5 with non-popular ids 5 and 9 gives [5
        // checked, 9 unchecked] in response order.
        return response.filter { regionListItemData -> !regionListItemData.isPopular }
            .filter { !includeOnlyWithMarkets || it.hasMarkets }
            .map { regionListItemData: CountryResponse ->
                val checked = (countryId == regionListItemData.id)
                regionListItemData.toCountryItem(checked)
            }.toImmutableList()
    }

    /**
     * Leaves flagResId null so these entries show the remote flag URL rather than a local icon.
     */
    private fun CountryResponse.toCountryItem(checked: Boolean): CountryModel {
        return CountryModel(
            id = id,
            name = name,
            flagUrl = flag,
            isChecked = checked,
            flagResId = null,
        )
    }


    private fun mapInactiveCountries(
        response: List<CountryResponse>,
        countryId: Int,
        includeOnlyWithMarkets: Boolean
    ): ImmutableList<CountryModel> {
        // Mirror of mapActiveCountries for responses marked popular, so each filtered response
        // lands in exactly one of the two lists.
        return response.filter { regionListItemData: CountryResponse -> regionListItemData.isPopular }
            .filter { !includeOnlyWithMarkets || it.hasMarkets }
            .map { regionListItemData: CountryResponse ->
                val isChecked = (countryId == regionListItemData.id)
                regionListItemData.toCountryItem(isChecked)
            }.toList().toImmutableList()
    }

    /**
     * Builds the countries state: the optional worldwide option, the popular countries and the other countries
     */
    fun buildCountryState(
        response: List<CountryResponse>,
        navigationData: NavigationDataModel
    ): CountriesModel {
        // A response with id 0 would be checked together with the worldwide entry, and duplicate
        // ids would all be checked.
        val countryId = navigationData.countryId

        return CountriesModel(
            worldWide = createWorldwideOption(countryId, navigationData.includeWorldWide),
            popular = mapInactiveCountries(response, countryId,  navigationData.includeOnlyWithMarkets),
            countries = mapActiveCountries(response, countryId, navigationData.includeOnlyWithMarkets)
        )
    }

}
