/*
 * Builds the yearly plan's paywall texts by filling localized string templates with the currency,
 * formatted prices and a savings percent measured against twelve monthly payments.
 */
package app.subscription.pricing

import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import common.experiments.StringResourceProvider
import app.paywall3.PlanPriceTexts
import subscription.SubscriptionPriceFormatter

class YearlyPlanPriceFormatter(
    private val priceFormatter: SubscriptionPriceFormatter,
    private val meta: StringResourceProvider
) {

    private fun calculateSavingsPercent(yearlyPrice: Long, yearlyPriceForMonthly: Long): String {
        // Integer math truncates. For example, a yearly price of 60,000,000 micros against 12 ×
        // 10,000,000 gives 100 × 60,000,000 / 120,000,000 = 50. A yearly price above twelve
        // months' cost gives a negative value.
        val savePercent = 100 * (yearlyPriceForMonthly - yearlyPrice) / yearlyPriceForMonthly
        return meta.getStringByKey("bribevo_lp_native_savings_percent")
            .replace("%percentDiscount%", "$savePercent")
    }

    /**
     * Both amounts are raw micros, so the savings are computed before any price formatting.
     */
    fun buildYearlyPlanPrices(
        currency: String,
        monthlyPlan: GooglePlayProduct,
        yearlyPlan: GooglePlayProduct
    ) = PlanPriceTexts(
        savePercentage = calculateSavingsPercent(
            yearlyPlan.priceAmountMicros,
            monthlyPlan.priceAmountMicros * 12
        ),
        price = meta.getStringByKey("bribevo_lp_native_price_template_year")
            .replace("%currency%", currency)
            .replace("%price%", priceFormatter.getPriceText(yearlyPlan)),
        perPeriodPrice = meta.getStringByKey("bribevo_lp_native_price_comparison_template_yearly")
            .replace("%currency%", currency)
            .replace("%price%", priceFormatter.getPriceText(yearlyPlan, true)),
        billingPeriod = meta.getStringByKey("bribevo_lp_native_year_billing_interval")
    )

}
