/*
 * Names the two billing periods a subscription can use: monthly and yearly.
 */
package subscription.model

enum class BillingPeriod {
        MONTHLY,
        YEARLY
    }
