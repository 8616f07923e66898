/*
 * Screen state is either loading or a success holding the current code data.
 */
package app.webinar.verify2

sealed interface WebinarVerifyState {
    data class Success(
        val data: CodeData,
    ) : WebinarVerifyState

    data object Loading : WebinarVerifyState
}
