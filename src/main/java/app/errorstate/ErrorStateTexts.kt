package app.errorstate

import app.content.Term

object ErrorStateTexts {
    /**
     * Each Term pairs a keyword with its English default; connection and loading-error texts form
     * separate title and description pairs.
     */
    val refreshButton: Term = Term(
        keyword = "error_state_refresh_button",
        default = "Refresh",
    )
    val connectionDescription: Term = Term(
        keyword = "error_state_connection_description",
        default = "Please check your connection, then refresh the page",
    )
    val noInternetTitle: Term = Term(
        keyword = "error_state_no_internet_title",
        default = "No Internet Connection",
    )
    val reportButton: Term = Term(
        keyword = "error_state_report_button",
        default = "Report Issue",
    )
    val description: Term = Term(
        keyword = "error_state_description",
        default = "There’s an issue retrieving this data. Please send a report or check again later",
    )
    val loadingErrorTitle: Term = Term(
        keyword = "error_state_loading_error_title",
        default = "Loading Error",
    )
}
