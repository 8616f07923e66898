/*
 * Events the country-selection screen can receive: loads and reloads carrying data, search text,
 * selection and confirmation by id, and dialog dismissal.
 */
package com.quaterex.investing.feature.dorsadex.model

internal sealed interface Action {
    data class ScreenLoad(val data: CountryData) : Action
    data class CountrySearch(val keyword: String) : Action
    data class CountrySelected(val countryId: Int) : Action
    data class OnPositiveButtonClick(val countryId: Int) : Action
    data object DismissDialog : Action
    data class Reload(val data: CountryData) : Action
}
