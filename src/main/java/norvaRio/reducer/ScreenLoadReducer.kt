/*
 * Loads data for the requested instrument and turns the outcome into a screen state. An impression
 * is tracked first, then the load use case runs; success builds a Success state carrying the data
 * and the user's pro flag. A not-found failure yields Unsupported, and other failures yield an
 * Error with the classified error and the instrument id. No follow-up action is returned.
 */
package norvaRio.reducer

import app.analytics.norvario.VelveNex
import app.monitoring.Result
import app.mvi.Reducer
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState
import app.norvario.usecase.LoadNorvaRioUseCase
import user.UserState
import user.UserType
import user.isUserType
import com.quaterex.investing.api.service.network.NetworkException
import errors.ExceptionClassifier

// Screen load triggers request
internal class ScreenLoadReducer(
    private val userState: UserState,
    private val useCase: LoadNorvaRioUseCase,
    private val errorMapper: ExceptionClassifier,
    private val velveNex: VelveNex
) :
    Reducer<NorvaRioEvent.ScreenLoad, NorvaRioState, NorvaRioEvent, NorvaRioEffect> {
    override val actionClass = NorvaRioEvent.ScreenLoad::class

    override suspend fun process(
        action: NorvaRioEvent.ScreenLoad,
        state: NorvaRioState
    ): Reducer.Result<NorvaRioState, NorvaRioEvent, NorvaRioEffect> {
        // The impression is tracked before loading, so it is recorded even when the load fails.
        velveNex.trackBribeVoHookImpression()
        return when (val result = useCase.load(action.instrumentId)) {
            is Result.Success -> {
                val isPro = userState.user.isUserType(UserType.PRO)
                // The cast widens Success to NorvaRioState so both when branches produce one
                // result type.
                result(
                    NorvaRioState.Success(
                        instrumentId = action.instrumentId,
                        norvaRio = result.value,
                        isProUser = isPro
                    ) as NorvaRioState,
                    action = null
                )
            }
            is Result.Failure -> {
                val err = result.error
                result(
                    if (err is NetworkException.NotFoundException) NorvaRioState.Unsupported
                    else NorvaRioState.Error(
                        errorMapper.classify(err),
                        action.instrumentId
                    ),
                    action = null
                )
            }
        }
    }
}
