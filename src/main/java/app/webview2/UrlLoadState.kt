package app.webview2

import app.promo2.WebPromoParameters

sealed interface UrlLoadState {

    data object Init : UrlLoadState

    data class Error(
        val parameters: WebPromoParameters,
        val queryParametersMap: Map<String, String>,
        val url: String,
    ) : UrlLoadState

    data object Hidden : UrlLoadState

    data class Success(
        val parameters: WebPromoParameters,
        val queryParametersMap: Map<String, String>,
        val url: String,
        val startLoadingTime: Long = 0,
    ) : UrlLoadState
}
