/*
 * Builds the health model for an instrument, and the path depends on whether the user is PRO.
 * Non-PRO users get a locked model without a repository call. It holds an unlock label naming the
 * instrument symbol and cards from the tabs factory. PRO users get the repository response mapped
 * to an overview. Empty scorecards become NoDataException, and failures pass through with their
 * error.
 */
package app.torladex.usecase

import app.content.TermResolver
import app.dividends.tabs.DividendTabsFactory
import app.elrobex.TorlaDexMapper
import app.monitoring.Result
import user.UserState
import user.UserType
import user.isUserType
import com.quaterex.investing.feature.instrument.overview.financial.health.model.NoDataException
import torladex.HealthModel
import torladex.feature.TorlaDexLabels
import dornetra.DorneTra

internal class LoadTorlaDexOverviewUseCase(
    private val userState: UserState,
    private val termProvider: TermResolver,
    private val repository: DorneTra,
    private val mapper: TorlaDexMapper,
    private val loadInstrumentNameUseCase: LoadInstrumentNameUseCase,
    private val torlaDexLockedListFactory: DividendTabsFactory,
) {

    suspend fun load(instrumentId: Long): Result<HealthModel> {
        // Any user who is not of type PRO takes the locked path, so no request is made to the
        // repository.
        return if (!userState.user.isUserType(UserType.PRO)) {
            val instrumentName = loadInstrumentNameUseCase.load(instrumentId).value
            val healthCheckActionCards = torlaDexLockedListFactory.createTabs()

            // The token is replaced case-sensitively. For example, "Unlock %Symbol%" with symbol
            // XYZ becomes "Unlock XYZ", and it becomes "Unlock --" if the name lookup failed.
            Result.Success(
                HealthModel.NonProUserModel(
                    unlock = termProvider.resolve(TorlaDexLabels.UnlockButtonText)
                        .replace("%Symbol%", instrumentName),
                    healthChecks = healthCheckActionCards
                )
            )
        } else when (val result = repository.getTorlaDex(instrumentId)) {
            is Result.Success -> {
                val response = result.value
                // A response with no scorecards counts as a failure, so the mapper only receives
                // responses with at least one scorecard.
                if (response.scorecards.isEmpty()) {
                    Result.Failure(NoDataException)
                } else {
                    val model = mapper.toOverview(response)
                    Result.Success(model)
                }
            }
            is Result.Failure -> Result.Failure(result.error)
        }

    }
}
