/*
 * Sends one "Conversion" event through the injected EventTracker. The product id is built from the
 * subscription type, and the price and currency strings come from BillingAnalyticsUtil. Missing
 * product data still sends the event, with empty price and currency strings.
 */
package app.subscription.tracking

import app.analytics4.EventTracker
import app.util2.PairFactory
import com.quaterex.investing.services.subscription.model.ProProductsData
import app.subscription.SubscriptionType

class BillingAnalyticsTracker(
    private val billingAnalyticsUtil: BillingAnalyticsUtil,
    private val appsFlyerManager: EventTracker,
) {

    fun reportConversion(
        subscriptionType: SubscriptionType,
        proProductsData: ProProductsData?,
    ) {
        // YEARLY maps to "year", not "yearly", so this id does not match getPlanPeriod's text;
        // MONTHLY gives "com.investing.pro.monthly". The price is in whole units, and the currency
        // code is lowercase.
        appsFlyerManager.trackEvents(
            eventName = "Conversion",
            eventsMap = mapOf(
                PairFactory.create(
                    "productId",
                    "com.investing.pro.${
                        when (subscriptionType) {
                            SubscriptionType.MONTHLY -> "monthly"
                            SubscriptionType.YEARLY -> "year"
                            SubscriptionType.RESTORE -> "restore"
                        }
                    }",
                ),
                PairFactory.create(
                    "price",
                    billingAnalyticsUtil.getPriceString(
                        subscriptionType = subscriptionType,
                        proProductsData = proProductsData,
                    ),
                ),
                PairFactory.create(
                    "currencyCode",
                    billingAnalyticsUtil.getCurrencyCode(
                        subscriptionType = subscriptionType,
                        proProductsData = proProductsData,
                    ),
                ),
            ),
        )
    }
}
