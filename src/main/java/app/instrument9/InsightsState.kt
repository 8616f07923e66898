/*
 * The screen state is loading, error, or success holding ZalviVoData.
 */
package app.instrument9

sealed interface InsightsState {
    data object Loading : InsightsState

    data object Error : InsightsState

    data class Success(
        val data: ZalviVoData,
    ) : InsightsState
}
