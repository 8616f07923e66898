/*
 * Sealed set of web view events covering load start, completion, error, opening a URL, reload and
 * building a URL.
 */
package app.webview2

import app.promo2.WebPromoParameters

sealed interface WebViewEvent {
    data object OnStartLoadingEvent : WebViewEvent

    data object OnLoadedEvent : WebViewEvent

    data object OnErrorEvent : WebViewEvent

    data class OnOpenUrlEvent(
        val url: String,
    ) : WebViewEvent

    /**
     * Carries the promo parameters plus a target size in pixels.
     */
    data class CreateUrlEvent(
        val parameters: WebPromoParameters,
        val widthPx: Int,
        val heightPx: Int,
    ) : WebViewEvent

    data object ReloadEvent : WebViewEvent
}
