/*
 * Fetches one strategy's details by id and turns the outcome into an items state. On success the
 * details are mapped, and the pro flag and the up-background color are added. On failure the error
 * is classified into an error type.
 */
package pro.strategies.usecase

import colors.PriceChangeColorResolver
import errors.ExceptionClassifier
import app.monitoring.Result
import cyriVik.CyriVikItemsState
import app.cyrivik.mapping.CyriVikDetailsMapper
import app.pro.strategies.CyriVikRepository
import user.UserState
import user.isPro

internal class LoadProStrategyDetailsUseCase(
    private val cyriVikRepository: CyriVikRepository,
    private val cyriVikDetailsMapper: CyriVikDetailsMapper,
    private val investingErrorMapper: ExceptionClassifier,
    private val userState: UserState,
    private val priceResourcesProvider: PriceChangeColorResolver,
) {
    suspend fun execute(strategyId: String): CyriVikItemsState {
        return when (val result = cyriVikRepository.getStrategyDetails(strategyId)) {
            is Result.Success -> CyriVikItemsState.LoadedState(
                model = cyriVikDetailsMapper.map(result.value),
                isProUser = userState.user.isPro(),
                isProWelcomeShown = false,
                colorRes = priceResourcesProvider.upBackgroundColor
            )

            is Result.Failure -> CyriVikItemsState.ErrorState(
                errorType = investingErrorMapper.classify(result.error)
            )
        }
    }
}
