/*
 * Submits the vote held in the loaded sentiment data and settles the outcome. On success the data
 * returned by the use case replaces the state and the rate-us prompt is requested. On failure both
 * voting flags are cleared and an error is shown.
 */
package app.sentiments.reducer

import app.mvi.Reducer
import app.monitoring.Result
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import app.sentiments.usecase.VoteSentimentUseCase
import kotlin.reflect.KClass

class VoteReducer(
    private val useCase: VoteSentimentUseCase
) : Reducer<SentimentEvent.Vote, SentimentsState.Success, SentimentEvent, NavigationEvent> {

    override val actionClass: KClass<SentimentEvent.Vote> = SentimentEvent.Vote::class

    /**
     * Receives data already marked by SentimentAnalyticsReducer through the chained Vote.
     */
    override suspend fun process(
        action: SentimentEvent.Vote,
        state: SentimentsState.Success
    ): Reducer.Result<SentimentsState.Success, SentimentEvent, NavigationEvent> {
        // The whole data object, with its flags, goes to the use case. A failed bull vote ends
        // with neither side marked, so the view shows no pending choice.
        return when (val result = useCase.vote(state.data)) {
            is Result.Success -> Reducer.Result(
                state = SentimentsState.Success(result.value),
                action = null,
                event = NavigationEvent.OpenRateUs
            )

            is Result.Failure -> Reducer.Result(
                state = state.copy(
                    data = state.data.copy(
                        isVotingBull = false,
                        isVotingBear = false
                    )
                ),
                action = null,
                event = NavigationEvent.ShowError
            )
        }
    }
}
