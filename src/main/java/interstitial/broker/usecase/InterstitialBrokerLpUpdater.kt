/*
 * Sends a user close event for the broker interstitial, but only when it had loaded.
 */
package interstitial.broker.usecase

import app.interstitial.brokerlp.InterstitialBrokerLpRepository
import app.interstitial.model.InterstitialState
import user.SignInSourceRepository

internal class InterstitialBrokerLpUpdater(
    private val signInSourceRepository: SignInSourceRepository,
    private val interstitialBrokerLpRepository: InterstitialBrokerLpRepository
) {

    suspend fun handleState(state: InterstitialState) {
        // States other than Loaded are ignored, since dataInv and kishkush come only from the
        // loaded state. The sign-in source is read at the moment the event is sent.
        if (state is InterstitialState.Loaded) {
            interstitialBrokerLpRepository.sendUserCloseEvent(
                dataInv = state.dataInv,
                kishkush = state.kishkush,
                signInSource = signInSourceRepository.getSignInSource()
            )
        }
    }
}
