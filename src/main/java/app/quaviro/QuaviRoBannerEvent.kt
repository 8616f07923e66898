/*
 * A closed set of banner events, so a when over them can be exhaustive.
 */
package app.quaviro

sealed interface QuaviRoBannerEvent {
    data object OpenQuaviRo : QuaviRoBannerEvent
    data object Dismiss : QuaviRoBannerEvent
    data object BannerIsShown : QuaviRoBannerEvent
}
