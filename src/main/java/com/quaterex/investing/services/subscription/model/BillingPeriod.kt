/*
 * Lists the two billing periods, monthly and yearly.
 */
package com.quaterex.investing.services.subscription.model

enum class BillingPeriod {
    MONTHLY,
    YEARLY
}
