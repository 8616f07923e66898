/*
 * Carries one product's pricing as display strings plus an integer trial period.
 */
package app.subscription2

data class LandingPageSubscriptionInfoModel(
	val productId: String,
	val pricePeriodType: String,
	val regularPrice: String,
	val currentPrice: String,
	val currencySymbol: String,
	val trialPeriod: Int
)
