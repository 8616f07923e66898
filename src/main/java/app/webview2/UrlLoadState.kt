/*
 * Sealed set of load states for a promo URL; error and success both keep the parameters, query map
 * and URL.
 */
package app.webview2

import app.promo2.WebPromoParameters

sealed interface UrlLoadState {

    data object InitState : UrlLoadState

    data class ErrorState(
        val parameters: WebPromoParameters,
        val queryParametersMap: Map<String, String>,
        val url: String,
    ) : UrlLoadState

    data object HiddenState : UrlLoadState

    /**
     * Also records a start time, which is 0 unless given.
     */
    data class SuccessState(
        val parameters: WebPromoParameters,
        val queryParametersMap: Map<String, String>,
        val url: String,
        val startLoadingTime: Long = 0,
    ) : UrlLoadState
}
