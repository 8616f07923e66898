/*
 * Enumerates subscription states, including trial and canceled variants alongside the unknown,
 * inactive and active states.
 */
package app.analytics4

enum class SubscriptionStatus {
    UNKNOWN,
    INACTIVE,
    TRIAL,
    TRIAL_CANCELED,
    ACTIVE,
    CANCELED
}
