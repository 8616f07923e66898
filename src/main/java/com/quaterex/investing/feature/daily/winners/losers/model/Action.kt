/*
 * Enumerates the actions the daily winners/losers feature accepts: a live quote update, screen
 * load and reload for a category, a country switch, opening an instrument by id, going back and
 * search.
 */
package com.quaterex.investing.feature.daily.winners.losers.model

sealed interface Action {
    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : Action

    data class ScreenLoad(val countryId: Int?, val categoryType: CategoryType) : Action

    data class Reload(val categoryType: CategoryType) : Action

    data class CountryChange(val countryId: Int, val categoryType: CategoryType) : Action

    data class OpenInstrument(val instrumentId: Long) : Action

    data object GoBack : Action

    data object SearchClicked : Action
}
