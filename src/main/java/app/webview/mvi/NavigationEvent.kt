/*
 * Outgoing navigation requests: close the screen, open a deep-link string, or open login.
 */
package app.webview.mvi

sealed interface NavigationEvent {
    data object Close : NavigationEvent
    data class OpenDeepLink(val deepLink: String) : NavigationEvent
    data object OpenLogin : NavigationEvent
}
