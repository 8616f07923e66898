/*
 * Loads webinar details for a ScreenLoad action and replaces whatever state was current with the
 * outcome. The use case's Success value becomes WebPromoState.Success, while a Failure becomes
 * WebPromoState.Error holding the webinar id, the entry point and an error type from the
 * classifier.
 */
package app.store

import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker
import webinar.usecase.LoadWebinarDetailsUseCase

class ScreenLoadReducer(
    private val useCase: LoadWebinarDetailsUseCase,
    private val errorMapper: ExceptionClassifier,
    private val analytics: WebinarTracker
) : Reducer<WebPromoAction.ScreenLoad, WebPromoState, WebPromoAction, WebPromoEffect> {

    override val actionClass = WebPromoAction.ScreenLoad::class

    override suspend fun process(
        action: WebPromoAction.ScreenLoad,
        state: WebPromoState
    ): Reducer.Result<WebPromoState, WebPromoAction, WebPromoEffect> {
        // The screen view is tracked before the load, so it is recorded whether loading succeeds
        // or fails.
        analytics.trackWebinarScreenView(action.webinarId)
        return when (val result = useCase.load(action.webinarId, action.entryPoint)) {
            is Result.Success -> {
                WebPromoState.Success(result.value).toResult(null)
            }
            is Result.Failure -> WebPromoState.Error(
                webinarId = action.webinarId,
                entryPoint = action.entryPoint,
                errorType = errorMapper.classify(result.error)
            ).toResult(null)
        }
    }
}
