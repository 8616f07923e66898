/*
 * Navigation requests: open a deep-link string, or a screener with one key-value pair.
 */
package app.profile.model

internal sealed interface NavigationEvent {
    data class OpenDeepLink(val deepLink: String) : NavigationEvent
    data class OpenScreener(val key: String, val value: String) : NavigationEvent
}
