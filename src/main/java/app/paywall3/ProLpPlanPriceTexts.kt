/*
 * Price strings for a plan; savePercentage and mostPopular are optional and default to null.
 */
package app.paywall3

data class PlanPriceTexts(
    val savePercentage: String? = null,
    val mostPopular: String? = null,
    val price: String,
    val perPeriodPrice: String,
    val billingPeriod: String
)
