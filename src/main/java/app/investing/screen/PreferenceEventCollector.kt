/*
 * Turns each portfolio effect collected from a flow into a navigator call: emit hands it to
 * handleEvent, which opens feedback or sign-in.
 */
package app.investing.screen

import kotlinx.coroutines.flow.FlowCollector
import portfolio.navigation2.PortfolioNavigator
import portfolio5.PortfolioEffect

internal class PreferenceEventCollector(
    private val router: PortfolioNavigator
) : FlowCollector<PortfolioEffect> {
    /**
     * Runs once per emitted effect, in flow order.
     */
    override suspend fun emit(value: PortfolioEffect) {
        handleEvent(value)
    }

    suspend fun handleEvent(effect: PortfolioEffect) {
        when(effect) {
            PortfolioEffect.OpenFeedback -> {
                router.openFeedback()
            }
            PortfolioEffect.OpenSignIn -> {
                router.openLoginPortfolio()
            }
        }
    }
}
