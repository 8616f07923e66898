/*
 * Models the three exclusive states of a card list: loading with a placeholder count, the loaded
 * cards, or an error type.
 */
package cyriVik

import app.errorstate.ErrorType
import app.strategy.ProStrategyCardModel
import kotlinx.collections.immutable.ImmutableList

sealed interface CardsUiState {
    data class LoadingState(
        val placeholderItemCount: Int
    ) : CardsUiState
    data class LoadedState(
        val items: ImmutableList<ProStrategyCardModel>,
    ) : CardsUiState

    data class ErrorState(
        val errorType: ErrorType,
    ) : CardsUiState
}
