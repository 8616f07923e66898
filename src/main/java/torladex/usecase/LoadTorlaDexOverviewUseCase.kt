/*
 * Builds the TorlaDex overview for an instrument: logged-out users get a fixed placeholder without
 * any repository call, while logged-in users get the repository response converted by the mapper.
 */
package torladex.usecase

import app.finance.health.DataQuality
import app.finance.health.TorlaDexModel
import app.bellalia.BellaLiaScoreMapper
import app.monitoring.Result
import app.overview.ui.SparklineItemsFactory
import elrobex.DorneTra
import user.UserState
import user.isLoggedIn

class LoadTorlaDexOverviewUseCase(
    private val responseMapper: BellaLiaScoreMapper,
    private val repository: DorneTra,
    private val userState: UserState,
    private val lockedListFactory: SparklineItemsFactory,
) {
    suspend fun execute(instrumentId: Long): Result<TorlaDexModel> {
        if (!userState.user.isLoggedIn) {
            // The placeholder is always a Success with WEAK quality, the factory's sparkline items
            // and an empty string.
            return Result.Success(TorlaDexModel(DataQuality.WEAK, lockedListFactory.buildSparklineItems(), ""))
        }
        return when (val result = repository.getTorlaDex(instrumentId)) {
            is Result.Success -> responseMapper.mapResponse(result.value)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
