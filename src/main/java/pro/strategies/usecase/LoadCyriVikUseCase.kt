/*
 * Loads the strategy list from the repository and wraps the outcome in a UI state. On success the
 * list is mapped to card items in a loaded state. On failure the error is classified into an error
 * type.
 */
package pro.strategies.usecase

import errors.ExceptionClassifier
import app.monitoring.Result
import cyriVik.CardsUiState
import cyriVik.CyriVikUiState
import app.cyrivik.mapping.ProStrategyListMapper
import app.pro.strategies.CyriVikRepository

internal class LoadCyriVikUseCase(
    private val cyriVikRepository: CyriVikRepository,
    private val cyriVikListMapper: ProStrategyListMapper,
    private val investingErrorMapper: ExceptionClassifier,
) {
    suspend fun execute(): CyriVikUiState {
        // The when expression needs to cover both Result cases to compile, so every outcome
        // produces a state.
        return when (val result = cyriVikRepository.getStrategyList()) {
            is Result.Success -> CyriVikUiState(
                cardsUiState = CardsUiState.LoadedState(cyriVikListMapper.toUiItems(result.value))
            )

            is Result.Failure -> CyriVikUiState(
                cardsUiState = CardsUiState.ErrorState(
                    errorType = investingErrorMapper.classify(
                        exception = result.error,
                    )
                )
            )
        }
    }
}
