/*
 * Adapts InternalInterstitialManager to NextActionHandler, forwarding each continuation unchanged
 * to handleOnboarding, which decides when it runs.
 */
package interstitial

import app.onboarding.interstitial.InternalInterstitialManager
import flow.NextActionHandler

class InternalInterstitialBridge(
    private val internalInterstitialManager: InternalInterstitialManager,
) : NextActionHandler {

    override fun proceedWith(nextAction: () -> Unit) {
        internalInterstitialManager.handleOnboarding(nextAction)
    }
}
