/*
 * Handles StartWebinar on a loaded screen by tracking the start-button tap and returning a copy of
 * the state with showOnWeb set to true.
 */
package app.store

import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker

class DismissReducer(private val analytics: WebinarTracker) :
    Reducer<WebPromoAction.StartWebinar, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.StartWebinar::class

    override suspend fun process(
        action: WebPromoAction.StartWebinar,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        analytics.trackStartWebinarButton()
        // showOnWeb stays true until ResetReducer handles WebinarClosed; toResult(null) adds no
        // follow-up action.
        return state.copy(data = state.data.copy(showOnWeb = true)).toResult(null)
    }

}
