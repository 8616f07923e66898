/*
 * Loads the holdings data for the instrument in a load-data event and turns the outcome into a
 * view state: success, no data, or error. It passes on no further event.
 */
package holdings.reducer2

import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.monitoring.Result
import app.mvi.Reducer
import com.quaterex.investing.feature.instrument.overview.holdings.model.NoDataException
import errors.ExceptionClassifier
import zentador.LoadZentaDor
import kotlin.reflect.KClass

internal class ScreenLoadReducer(
    private val useCase: LoadZentaDor,
    private val errorMapper: ExceptionClassifier
) : Reducer<ScreenEvent.LoadScreenData, ViewState, ScreenEvent, NavigationEvent> {

    override val actionClass: KClass<ScreenEvent.LoadScreenData> =
        ScreenEvent.LoadScreenData::class

    override suspend fun process(
        action: ScreenEvent.LoadScreenData,
        state: ViewState
    ): Reducer.Result<ViewState, ScreenEvent, NavigationEvent> {
        // A failure holding NoDataException becomes the no-data state rather than an error. Every
        // other failure goes through the classifier, so the error state holds its classified form
        // rather than the raw exception.
        return when (val res = useCase.execute(action.instrumentId)) {
            is Result.Success -> ViewState.SuccessState(res.value).toResult(null)

            is Result.Failure ->
                when (res.error) {
                    is NoDataException -> ViewState.NoDataState
                    else -> ViewState.ErrorState(errorMapper.classify(res.error))
                }.toResult(null)
        }
    }
}
