/*
 * Sends two landing-page events through the injected EventTracker: a page view tagged with the
 * template the provider picks for a product feature, and a CTA tap tagged with a product id chosen
 * from the billing period.
 */
package app.subscription.tracking

import app.analytics4.EventTracker
import com.quaterex.investing.services.subscription.model.BillingPeriod
import welbevio.ProductFeature
import subscription.usecase.LandingPageTemplateProvider

class ProLandingTracker(
    private val uiTemplateUseCase: LandingPageTemplateProvider,
    private val appsFlyerManager: EventTracker,
) {
    fun trackLandingPage(
        productFeature: ProductFeature?,
    ) {
        appsFlyerManager.trackEvents(
            "Landing Page",
            mapOf("variant" to uiTemplateUseCase.getTemplate(productFeature)),
        )
    }

    fun trackCtaTap(
        subscriptionType: BillingPeriod,
    ) {
        // Only MONTHLY gets the monthly id; every other period, YEARLY included, gets the yearly
        // id.
        appsFlyerManager.trackEvents(
            "CTA tap",
            mapOf("productId" to if (subscriptionType == BillingPeriod.MONTHLY) "com.investing.pro.monthly" else "com.investing.pro.year"),
        )
    }
}
