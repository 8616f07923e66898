/*
 * Handles InsertToCalendar on a loaded promo screen: it tracks the add-to-schedule event for the
 * current webinar data, then hands that same data to the UI through an InsertToCalendar effect.
 */
package app.store

import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker

class AnalyticsReducer(
    private val analytics: WebinarTracker
) : Reducer<WebPromoAction.InsertToCalendar, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.InsertToCalendar::class

    override suspend fun process(
        action: WebPromoAction.InsertToCalendar,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        analytics.trackAddWebinarToSchedule(state.data)
        // The state is returned unchanged and there is no follow-up action; the effect is the only
        // output.
        return Reducer.Result(state = state, event = WebPromoEffect.InsertToCalendar(state.data))
    }

}
