/*
 * Handles a bull or bear vote click on loaded sentiments. It records the vote in analytics, then
 * branches on login. A signed-out user is sent to sign-in. A signed-in user gets the chosen side
 * marked in the data, and Vote is chained so the vote is submitted.
 */
package app.sentiments.reducer

import analytics6.SentimentAnalytics
import app.mvi.Reducer
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import user.UserState
import kotlin.reflect.KClass

class SentimentAnalyticsReducer(
    private val analytics: SentimentAnalytics,
    private val userState: UserState
) : Reducer<SentimentEvent.VoteClicked, SentimentsState.Success, SentimentEvent, NavigationEvent> {

    override val actionClass: KClass<SentimentEvent.VoteClicked> = SentimentEvent.VoteClicked::class

    override suspend fun process(
        action: SentimentEvent.VoteClicked,
        state: SentimentsState.Success
    ): Reducer.Result<SentimentsState.Success, SentimentEvent, NavigationEvent> {
        // Tracking comes before the login check, so clicks by signed-out users are recorded too.
        analytics.trackSentiment(action.isBear)
        val isLoggedIn = userState.isLoggedIn()
        // Signed-out users keep the unchanged state and no chained action, so nothing is
        // submitted. For example, isBear true gives isVotingBear true and isVotingBull false.
        return if (!isLoggedIn) {
            Reducer.Result(
                state = state,
                action = null,
                event = NavigationEvent.OpenSignIn
            )
        } else {
            // Exactly one side is marked chosen, then Vote is chained so VoteReducer submits it.
            state.copy(data = state.data.copy(isVotingBear = action.isBear, isVotingBull = !action.isBear)).toResult(SentimentEvent.Vote)
        }
    }

}
