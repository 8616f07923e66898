/*
 * Runs the instrument load for a ScreenLoad action and maps the outcome onto markets screen state.
 * A success wraps the loaded value in ScreenState.Success, a failure becomes ScreenState.Error,
 * and neither branch queues a further action.
 */
package feature.markets.reducer

import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass
import markets5.LoadInstrumentsUseCase

internal class ScreenLoadReducer(
    private val useCase: LoadInstrumentsUseCase,
) : Reducer<ScreenAction.ScreenLoad, ScreenState, ScreenAction, NavigationAction> {

    override val actionClass: KClass<ScreenAction.ScreenLoad> = ScreenAction.ScreenLoad::class

    override suspend fun process(
        action: ScreenAction.ScreenLoad, state: ScreenState,
    ): Reducer.Result<ScreenState, ScreenAction, NavigationAction> {
        // The incoming state is not read, so the result depends only on what the use case returns
        // for action.instrumentId.
        val result = useCase.load(action.instrumentId)
        return when (result) {
            is Result.Success -> {
                result(
                    state = ScreenState.Success(result.value),
                    action = null,
                )
            }

            is Result.Failure -> {
                // The failure's error is dropped here, so the screen state cannot tell which error
                // occurred.
                result(
                    state = ScreenState.Error,
                    action = null,
                )
            }
        }
    }
}
