/*
 * Handles Share on a loaded screen by tracking the share and emitting an OpenShare effect, leaving
 * the state unchanged.
 */
package app.store

import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker

class ShareReducer(
    private val analytics: WebinarTracker
) : Reducer<WebPromoAction.Share, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.Share::class

    override suspend fun process(
        action: WebPromoAction.Share,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        analytics.trackShareWebinar(state.data)
        // The body is the description, four newlines, then the link; for description "Intro" and
        // href "h" it reads "Intro", three blank lines, then "h".
        return Reducer.Result(
            state = state,
            event = WebPromoEffect.OpenShare(
                title = state.data.title,
                body = state.data.description + "\n\n\n\n" + state.data.href
            )
        )
    }

}
