/*
 * Enumerates six subscription states: unknown, inactive, trial, active and their canceled forms.
 */
package com.quaterex.investing.services.subscription.model

enum class SubscriptionStatus2 {
    UNKNOWN,
    INACTIVE,
    TRIAL,
    TRIAL_CANCELED,
    ACTIVE,
    CANCELED
}
