/*
 * Loads the portfolio screen's data when InitScreenData arrives. It picks Guest, Success or Error
 * from the login check and the load result. ResetStateReducer and ScreenAnalyticsReducer both
 * queue this action.
 */
package app.portfolio.reducer

import app.monitoring.Result
import app.mvi.Reducer
import user.UserState
import errors.ExceptionClassifier
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState
import app.portfolio7.LoadPortfoliosUseCase

class InitScreenDataReducer(
    private val loadPortfoliosUseCase: LoadPortfoliosUseCase,
    private val userState: UserState,
    private val errorMapper: ExceptionClassifier
) : Reducer<PortfolioAction.InitScreenData, PortfolioState, PortfolioAction, PortfolioEffect> {

    override val actionClass = PortfolioAction.InitScreenData::class

    override suspend fun process(
        action: PortfolioAction.InitScreenData,
        state: PortfolioState
    ) = if (!userState.isLoggedIn()) {
        withState(PortfolioState.Guest)
    } else {
        withState(
            when (val r = loadPortfoliosUseCase.execute()) {
                is Result.Success -> PortfolioState.Success(r.value)
                is Result.Failure -> PortfolioState.Error(
                    errorMapper.classify(r.error)
                )
            }
        )
    }
}
