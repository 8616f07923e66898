/*
 * Performs the actual fair value top list load. It runs the use case for the requested type and
 * replaces whatever state came before with either a success state holding the data or an error
 * state. No action is chained in either case, so load sequences started by reload or country
 * selection end here.
 */
package instrument.sort

import app.mvi.Reducer
import app.monitoring.Result
import app.state5.FairValueAction
import app.state5.FairValueEffect
import app.state5.LoadState
import usecase.LoadFairValueTopListDataUseCase
import errors.ExceptionClassifier
import kotlin.reflect.KClass

internal class ScreenLoadReducer constructor(
    private val useCase: LoadFairValueTopListDataUseCase,
    private val errorMapper: ExceptionClassifier
) : Reducer<
        FairValueAction.ScreenLoad,
        LoadState,
        FairValueAction,
        FairValueEffect> {

    override suspend fun process(
        action: FairValueAction.ScreenLoad,
        state: LoadState
    ): Reducer.Result<LoadState, FairValueAction, FairValueEffect> {
        val result = useCase.execute(type = action.type)

        return when(result) {
            is Result.Success -> result(
                state = LoadState.SuccessState(
                    data = result.value
                ),
                action = null
            )
            is Result.Failure -> result(
                state = LoadState.ErrorState(
                    errorType = errorMapper.classify(result.error),
                    actionType = action.type
                ),
                action = null
            )
        }
    }

    override val actionClass: KClass<FairValueAction.ScreenLoad> = FairValueAction.ScreenLoad::class
}
