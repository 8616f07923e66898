/*
 * Sets the showOnWeb flag of one webinar in the loaded list to the value carried by the intent,
 * and tracks an analytics event only when the flag is switched on.
 */
package webinars.reducer

import app.analytics.webinars.WebinarAnalytics
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class SubscriptionReducer(private val analytics: WebinarAnalytics) :
    Reducer<WebinarIntent.ToggleStartWebinarIntent, LoadState.SuccessState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.ToggleStartWebinarIntent::class

    override suspend fun process(
        action: WebinarIntent.ToggleStartWebinarIntent,
        state: LoadState.SuccessState,
    ): Reducer.Result<LoadState.SuccessState, WebinarIntent, WebinarEffect> {

        // Switching the flag off is never tracked, and tracking happens even if no webinar has a
        // matching id.
        if (action.show) {
            analytics.trackStartWebinar()
        }

        // Only the entry whose id matches is copied; an unknown id gives a new state with an
        // unchanged list.
        val updatedData = state.data.copy(
            webinars = state.data.webinars.map {
                if (it.id == action.id) {
                    it.copy(
                        showOnWeb = action.show
                    )
                } else {
                    it
                }
            }.toImmutableList()
        )

        return next(
            nextState = state.copy(data = updatedData),
            nextAction = null,
        )
    }
}
