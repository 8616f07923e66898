/*
 * Navigation destinations, each carrying a path string; the subscription route's path is fixed.
 */
package app.navigation9

sealed class Route2(val path: String) {
    class ScreenRoute(screen: String) : Route2(screen)
    class SubscriptionRoute : Route2("inv_pro_subscription")
}
