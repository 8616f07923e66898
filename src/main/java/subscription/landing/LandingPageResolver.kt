/*
 * Picks the paywall provider whose key equals the requested product feature and lets it build the
 * landing-page model. It returns null when no provider matches, and the first match wins if keys
 * repeat.
 */
package subscription.landing

import app.paywall2.PaywallProvider
import app.paywall3.ProLpModel
import com.quaterex.investing.services.subscription.model.ProProductsData
import welbevio.ProductFeature

class LandingPageResolver(private val factories: List<PaywallProvider>) {

    suspend fun resolve(
        productFeature: ProductFeature?,
        planData: ProProductsData,
        isAdFreeUser: Boolean,
        isTrialEligible: Boolean,
        instrumentId: Long?
    ): ProLpModel? {
        return factories.find { it.key == productFeature }
            ?.buildPaywall(
                planData = planData,
                isTrialEligible = isTrialEligible,
                isAdFreeUser = isAdFreeUser,
                instrumentId = instrumentId,
            )
    }
}
