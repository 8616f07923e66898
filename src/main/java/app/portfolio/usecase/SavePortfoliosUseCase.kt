/*
 * Saves portfolio changes in one request. The request builder combines all portfolios, the edited
 * ones and the deleted ids, and the repository sends it. Only a successful call whose system
 * status is "ok" refreshes watchlist widgets with the same three lists before returning success.
 */
package app.portfolio.usecase

import app.monitoring.Result
import app.portfolio.mapping2.PortfolioRequestBuilder
import app.portfolio5.EditPortfolioModel
import portfolio.data.repository.PortfoliosRepository

class SavePortfoliosUseCase(
    private val updateWatchlistWidgetUseCase: UpdateWatchlistWidgetUseCase,
    private val mapper: PortfolioRequestBuilder,
    private val repository: PortfoliosRepository,
) {

    suspend fun save(
        portfolios: List<EditPortfolioModel>,
        editedPortfolios: List<EditPortfolioModel>,
        deletedPortfolios: List<Long>,
    ): Result<Unit> {

        val request = mapper.buildSaveRequests(
            portfolios,
            editedPortfolios,
            deletedPortfolios,
        )

        return when (val result = repository.savePortfolios(request)) {
            is Result.Failure -> {
                // Rewraps the repository error so that the return type stays Result<Unit>.
                Result.Failure(result.error)
            }

            is Result.Success -> {

                val status = result.value.system.status
                if (status == "ok") {
                    updateWatchlistWidgetUseCase.refreshWidgets(
                        portfolios,
                        editedPortfolios,
                        deletedPortfolios,
                    )
                } else {
                    // Any other status, even on a successful call, becomes a failure carrying the
                    // status text, and widgets are not refreshed.
                    return Result.Failure(Exception(status))
                }

                Result.Success(Unit)

            }
        }
    }
}
