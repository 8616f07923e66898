/*
 * Five input actions: a search keyword, a chosen country id, reload, report issue or cancel.
 */
package app.countries3

sealed interface CountryAction {
    data class CountrySearch(
        val keyword: String,
    ) : CountryAction

    data class CountrySelected(
        val countryId: Int,
    ) : CountryAction

    data object Reload : CountryAction
    data object ReportIssue : CountryAction
    data object Cancel : CountryAction
}
