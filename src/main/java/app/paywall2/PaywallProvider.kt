/*
 * Contract for a feature-specific paywall builder: key names the feature, and buildPaywall turns
 * product data and user flags into a ProLpModel.
 */
package app.paywall2

import app.paywall3.ProLpModel
import com.quaterex.investing.services.subscription.model.ProProductsData
import welbevio.ProductFeature

interface PaywallProvider {
    val key: ProductFeature
    suspend fun buildPaywall(
        planData: ProProductsData,
        isAdFreeUser: Boolean,
        isTrialEligible: Boolean,
        instrumentId: Long?,
    ): ProLpModel
}
