package app.webview2

import app.promo2.WebPromoParameters

sealed interface WebViewEvent {
    data object OnStartLoading : WebViewEvent

    data object OnLoaded : WebViewEvent

    data object OnError : WebViewEvent

    data class OnOpenUrl(
        val url: String,
    ) : WebViewEvent

    /**
     * Width and height are in pixels, not dp, alongside the promo parameters.
     */
    data class CreateUrl(
        val parameters: WebPromoParameters,
        val widthPx: Int,
        val heightPx: Int,
    ) : WebViewEvent

    data object Reload : WebViewEvent
}
