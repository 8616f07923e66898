/*
 * Turns a subscription type plus optional store product data into analytics strings: a lowercase
 * currency code, a plan period name and a whole-unit price. RESTORE and any missing data collapse
 * to an empty string, so every method returns a non-null String.
 */
package app.subscription.tracking

import com.quaterex.investing.services.subscription.model.ProProductsData
import app.subscription.SubscriptionType

class BillingAnalyticsUtil {

    fun getCurrencyCode(
        subscriptionType: SubscriptionType,
        proProductsData: ProProductsData?,
    ): String {
        val billingProductDetails = when (subscriptionType) {
            SubscriptionType.YEARLY -> {
                proProductsData?.yearlySubscription
            }

            SubscriptionType.MONTHLY -> {
                proProductsData?.monthlySubscription
            }
            // A restore has no plan of its own, so it reports like a missing plan.
            SubscriptionType.RESTORE -> null
        }
        // For example, "USD" becomes "usd"; a null product, null details or a null code gives "".
        return billingProductDetails?.priceCurrencyCode?.lowercase() ?: ""
    }

    fun getPlanPeriod(
        subscriptionType: SubscriptionType,
    ): String {
        return when (subscriptionType) {
            SubscriptionType.YEARLY -> {
                "yearly"
            }

            SubscriptionType.MONTHLY -> {
                "monthly"
            }
            SubscriptionType.RESTORE -> ""
        }
    }

    fun getPriceString(
        subscriptionType: SubscriptionType,
        proProductsData: ProProductsData?,
    ): String {
        val priceAmountMicros = when (subscriptionType) {
            SubscriptionType.YEARLY -> {
                proProductsData?.yearlySubscription?.priceAmountMicros
            }

            SubscriptionType.MONTHLY -> {
                proProductsData?.monthlySubscription?.priceAmountMicros
            }
            SubscriptionType.RESTORE -> null
        }
        return priceAmountMicros?.let {
            // Integer division drops the fraction, so 9_990_000 micros gives "9" and 500_000 gives
            // "0". Zero micros gives "" rather than "0", and a null amount also ends as "".
            if (it == 0L) "" else "${it / 1_000_000L}"
        }.orEmpty()
    }
}
