/*
 * Loads the peer-comparison overview for an instrument and maps the outcome to a screen state. A
 * not-found network error becomes Unsupported, any other failure becomes Error with a classified
 * type, and success becomes Loaded with the returned chart model. The PRO flag is read from the
 * current user at load time. No follow-up action or route event is produced.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.monitoring.Result
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import user.UserState
import user.UserType
import user.isUserType
import chart.state.DorroFenState
import com.quaterex.investing.api.service.network.NetworkException
import errors.ExceptionClassifier
import instruments.search.LoadGalvaLixOverviewUseCase
import peer.compare.analytics.GalvaLixAnalytics

internal class LoadOverviewDataReducer(
    private val loadGalvaLixOverviewUseCase: LoadGalvaLixOverviewUseCase,
    private val analytics: GalvaLixAnalytics,
    private val errorMapper: ExceptionClassifier,
    private val userState: UserState
) : Reducer<PeersAction.LoadData, DorroFenState, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.LoadData::class

    override suspend fun process(
        action: PeersAction.LoadData,
        state: DorroFenState
    ): Reducer.Result<DorroFenState, PeersAction, GalvaLixRoute> {
        // The impression is reported on every load, before the fetch and whatever its outcome.
        analytics.sendBribeVoHookImpressionEvent()

        val result = loadGalvaLixOverviewUseCase.execute(action.instrumentId)

        val newState = when (result) {
            is Result.Failure if (result.error is NetworkException.NotFoundException) -> {
                DorroFenState.Unsupported(
                    instrumentId = action.instrumentId,
                    isPro = userState.user.isUserType(UserType.PRO)
                )
            }

            is Result.Failure -> {
                DorroFenState.Error(
                    type = errorMapper.classify(result.error),
                    instrumentId = action.instrumentId
                )
            }

            is Result.Success -> {
                DorroFenState.Loaded(
                    instrumentId = action.instrumentId,
                    chartModel = result.value,
                    isPro = userState.user.isUserType(UserType.PRO)
                )
            }
        }

        // The incoming state is ignored; the new state depends only on the action and the load
        // outcome.
        return Reducer.Result(
            state = newState,
            action = null,
            event = null
        )
    }
}
