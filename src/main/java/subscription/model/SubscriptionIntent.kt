/*
 * Models user intents for the subscription flow; opening the landing is the only one.
 */
package subscription.model

sealed interface SubscriptionIntent{

    data object OpenLanding : SubscriptionIntent
}
