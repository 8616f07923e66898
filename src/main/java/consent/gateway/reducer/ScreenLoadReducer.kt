/*
 * Fetches webinar details for a ScreenLoad and maps the use case's Result to a final state:
 * Success wraps the loaded value, and Failure becomes Error, which keeps the webinar id and list
 * flag alongside a classified error type.
 */
package consent.gateway.reducer

import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import webinar.details2.LoadWebinarDetailsUseCase
import webinar3.WebinarExit
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

/**
 * Runs one details fetch per ScreenLoad and ends in Success or Error. Neither branch
 * queues a further event.
 */
internal class ScreenLoadReducer(
    private val useCase: LoadWebinarDetailsUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<WebinarNavigationEvent.ScreenLoad, WebinarState, WebinarNavigationEvent, WebinarExit> {

    override val actionClass: KClass<WebinarNavigationEvent.ScreenLoad> = WebinarNavigationEvent.ScreenLoad::class

    /**
     * currentState is not read. The Error state copies webinarId and isFromWebinarList from the
     * action, the same two values a Reload carries into its ScreenLoad, and errorMapper turns the
     * raw failure into errorType.
     */
    override suspend fun process(
        action: WebinarNavigationEvent.ScreenLoad,
        currentState: WebinarState,
    ): Reducer.Result<WebinarState, WebinarNavigationEvent, WebinarExit> =
        when (val result = useCase.loadDetails(action.webinarId, action.isFromWebinarList)) {
            is Result.Success -> next(
                WebinarState.Success(result.value),
                null,
            )

            is Result.Failure -> next(
                WebinarState.Error(
                    webinarId = action.webinarId,
                    isFromWebinarList = action.isFromWebinarList,
                    errorType = errorMapper.classify(result.error),
                ),
                null,
            )
        }
}
