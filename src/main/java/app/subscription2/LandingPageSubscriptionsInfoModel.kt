/*
 * Bundles product pricing with active-subscription status; the active price is a nullable Long.
 */
package app.subscription2

data class LandingPageSubscriptionsInfoModel(
	val hasActiveSubscription: Boolean,
	val priceOfActiveSubscription: Long?,
	val productData: List<LandingPageSubscriptionInfoModel>
)
