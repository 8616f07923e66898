package app.holdings

import app.daily.ActiveType
import app.monitoring.Result
import app.portfolio.model.PositionStatus
import app.preferences.storage.AppPreferences
import holdings.data.HoldingsRepository
import holdings2.HoldingsMapper
import holdings2.LoadHoldingsRequestMapper
import model.HoldingsContentModel

// =====================================================================
// USE CASE: LOAD/REFRESH DATA
// =====================================================================
internal class LoadHoldingsDataUseCase(
    private val holdingsRepository: HoldingsRepository,
    private val uiMapper: HoldingsMapper,
    private val prefsManager: AppPreferences,
    private val loadHoldingsRequestMapper: LoadHoldingsRequestMapper
) {
    /**
     * viewOption and switchType go to both the request mapper and the UI mapper, so the mapped
     * model matches the request that produced it.
     */
    suspend fun execute(
        portfolioId: Long,
        viewOption: PositionStatus,
        switchType: ActiveType
    ): Result<HoldingsContentModel> {
        val jsonBody = loadHoldingsRequestMapper.map(
            portfolioId,
            viewOption,
            switchType
        )

        // 1. Call the repository, which returns a Result<HoldingsDataResponse>
        return when (val apiResult = holdingsRepository.getHoldingsData(jsonBody)) {
            // 2. If the API call failed, pass the Failure on.
            is Result.Failure -> Result.Failure(apiResult.error)

            // 3. If it succeeded, perform the mapping inside the Success block.
            is Result.Success -> {
                // The limit is stored only on success and before mapping, so it stays saved even
                // if mapping fails. A failed call keeps the previously stored value.
                prefsManager.putInt("portfolio_quotes_limit", apiResult.value.portfolioLimit)

                // Return the mapped UI model, wrapped in a new Success.
                val model = uiMapper.mapContent(apiResult.value, viewOption, switchType)
                Result.Success(model)
            }
        }
    }
}
