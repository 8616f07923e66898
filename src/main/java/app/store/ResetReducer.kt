/*
 * Handles WebinarClosed on a loaded screen by setting showOnWeb back to false, undoing what
 * DismissReducer sets on StartWebinar; nothing else in the state changes and no effect or
 * follow-up action is produced.
 */
package app.store

import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState

class ResetReducer :
    Reducer<WebPromoAction.WebinarClosed, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.WebinarClosed::class

    override suspend fun process(
        action: WebPromoAction.WebinarClosed,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        return state.copy(data = state.data.copy(showOnWeb = false)).toResult(null)
    }
}
