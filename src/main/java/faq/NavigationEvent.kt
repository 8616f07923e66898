/*
 * Two navigation events: going back, or opening the URL held by UrlClicked.
 */
package faq

sealed interface NavigationEvent {
    data object BackClicked : NavigationEvent
    data class UrlClicked(val url: String) : NavigationEvent
}
