package cyriVik

import app.errorstate.ErrorType
import app.strategy.ProStrategyCardModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Exactly one state applies; Loading has only a placeholder count and no items.
 */
sealed interface CardsUiState {
    data class Loading(
        val placeholderItemCount: Int
    ) : CardsUiState
    data class Loaded(
        val items: ImmutableList<ProStrategyCardModel>,
    ) : CardsUiState

    data class Error(
        val errorType: ErrorType,
    ) : CardsUiState
}
