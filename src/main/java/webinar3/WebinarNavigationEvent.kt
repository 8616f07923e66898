/*
 * Webinar navigation events; ScreenLoad and Reload both carry the webinar id and list-origin flag.
 */
package webinar3

sealed interface WebinarNavigationEvent {
    data class ScreenLoad(val webinarId: String, val isFromWebinarList: Boolean): WebinarNavigationEvent
    data object GoBack: WebinarNavigationEvent
    data class Reload(val webinarId: String, val isFromWebinarList: Boolean): WebinarNavigationEvent
}
