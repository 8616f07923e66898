/*
 * Sealed set of three events, so a `when` over them can be exhaustive.
 */
package app.countries3

sealed interface CountriesEvent {
    data class CountrySelected(
        val countryId: Int,
    ) : CountriesEvent

    data object Close : CountriesEvent
    data object OpenFeedback : CountriesEvent
}
