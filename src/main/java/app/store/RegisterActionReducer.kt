/*
 * Turns Reload into a fresh load from any state: it replaces the state with Loading and returns a
 * ScreenLoad follow-up action with the same webinar id and entry point, which ScreenLoadReducer
 * then fetches.
 */
package app.store

import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState

class RegisterActionReducer : Reducer<WebPromoAction.Reload, WebPromoState, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.Reload::class

    override suspend fun process(
        action: WebPromoAction.Reload,
        state: WebPromoState
    ): Reducer.Result<WebPromoState, WebPromoAction, WebPromoEffect> =
        WebPromoState.Loading.toResult(WebPromoAction.ScreenLoad(action.webinarId, action.entryPoint))

}
