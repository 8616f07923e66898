/*
 * Five subscription states, with UNKNOWN declared first at ordinal zero.
 */
package com.quaterex.investing.services.subscription.model

enum class SubscriptionStatus {
    UNKNOWN, ACTIVE, CANCELED, EXPIRED, FUTURE;
}
