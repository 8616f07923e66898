package app.markets5

import app.errorstate.ErrorType

/**
 * UI state of the Markets screen.
 */
sealed interface MarketsState {
    /**
     * Represents the state when data is being loaded.
     */
    data object LoadingState : MarketsState

    /**
     * Represents a successful load of markets-related data.
     * Contains a reference to [MarketsData] that holds all relevant UI data.
     *
     * @param data The data associated with the success state of markets.
     */
    data class SuccessState(
        val data: MarketsData,
    ) : MarketsState

    /**
     * Represents an error state for the markets module.
     * Contains information about the type of error, instrument ID, and optional currency ID involved.
     *
     * @param type The type of error that occurred.
     * @param instrumentId The ID of the instrument involved in the error.
     * @param currencyId The optional ID of the currency involved in the error.
     */
    data class ErrorState(
        val type: ErrorType,
        val instrumentId: Long,
        val currencyId: Int?,
    ) : MarketsState
}
