/*
 * Holds six Term constants for an error-state screen, a loading-error set and a no-internet set,
 * each titled, described and paired with a button. Each Term is built from a key beginning with
 * error_state_ and an English text passed as preview.
 */
package app.errorstate

import app.content.Term

object ErrorStateTexts {
    val refreshButton: Term = Term(
        define = "error_state_refresh_button",
        preview = "Refresh",
    )
    val connectionDescription: Term = Term(
        define = "error_state_connection_description",
        preview = "Please check your connection, then refresh the page",
    )
    val noInternetTitle: Term = Term(
        define = "error_state_no_internet_title",
        preview = "No Internet Connection",
    )
    val reportButton: Term = Term(
        define = "error_state_report_button",
        preview = "Report Issue",
    )
    val description: Term = Term(
        define = "error_state_description",
        preview = "There’s an issue retrieving this data. Please send a report or check again later",
    )
    val loadingErrorTitle: Term = Term(
        define = "error_state_loading_error_title",
        preview = "Loading Error",
    )
}
