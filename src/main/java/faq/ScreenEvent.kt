/*
 * Same two cases as NavigationEvent: back pressed, or a URL clicked.
 */
package faq

sealed interface ScreenEvent {
    data object BackClicked : ScreenEvent
    data class UrlClicked(val url: String) : ScreenEvent
}
