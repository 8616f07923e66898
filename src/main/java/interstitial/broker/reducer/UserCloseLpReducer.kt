/*
 * Handles ClosedByUser by handing the current state to the updater's handleState, then emitting
 * OnClose with the state left as it was.
 */
package interstitial.broker.reducer

import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.Reducer
import interstitial.broker.usecase.InterstitialBrokerLpUpdater
import kotlin.reflect.KClass

internal class UserCloseLpReducer(
    private val sendUserCloseEventUseCase: InterstitialBrokerLpUpdater
) : Reducer<InterstitialAction.ClosedByUser, InterstitialState, InterstitialAction, InterstitialEvent> {

    override val actionClass: KClass<InterstitialAction.ClosedByUser> = InterstitialAction.ClosedByUser::class

    override suspend fun process(action: InterstitialAction.ClosedByUser, state: InterstitialState): Reducer.Result<InterstitialState, InterstitialAction, InterstitialEvent> {
        // This runs before the result is built, so the updater receives the state as it stood when
        // the user closed the interstitial.
        sendUserCloseEventUseCase.handleState(state)
        return Reducer.Result(
            state = state,
            event = InterstitialEvent.OnClose
        )
    }
}
