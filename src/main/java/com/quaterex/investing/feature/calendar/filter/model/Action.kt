/*
 * Declares a closed set of event values; those without data are data objects, and the three with
 * data carry a country id, a calendar type or a search string.
 */
package com.quaterex.investing.feature.calendar.filter.model

import com.quaterex.investing.data.enums.CalendarTypes as CalendarType

/**
 * Because Action is sealed, a when over it can cover every variant without an else branch, and
 * adding a variant breaks such a when until it is handled.
 */
sealed interface Action {
    data object DefaultCountrySetClicked : Action

    data object AllCountrySetClicked : Action

    data object CustomCountrySetClicked : Action

    data class CountryClicked(val id: Int) : Action

    data class ScreenLoad(val calendarType: CalendarType) : Action

    data object MediumImportanceClicked : Action

    data object LowImportanceClicked : Action

    data object HighImportanceClicked : Action

    data class SearchTyped(val key: String) : Action

    data object SaveChanges : Action

    data object Reset : Action

    data object GoBack : Action

    data object SelectAllCountriesClicked : Action

    data object DismissErrorDialog : Action

    data object DismissSearchDialog : Action
}
