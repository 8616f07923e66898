/*
 * State is Loading, Error with optional offline texts, or Success, whose only required field is
 * landing.
 */
package app.paywall3

sealed interface ViewState {
    data class Error(val exception: Exception, val offlineTexts: OfflineTexts?) : ViewState
    object Loading : ViewState
    data class Success(val isLoading: Boolean = false, val landing: Landing, val signInReason: PaywallAction? = null) : ViewState
}
