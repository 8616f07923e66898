/*
 * Lists the actions the interstitial can receive: load, open a deep link or an external URI, and
 * two distinct close actions.
 */
package app.interstitial.model

import android.net.Uri

sealed interface InterstitialAction {
    data object Load : InterstitialAction
    data class OpenDeepLink(val deepLink: String) : InterstitialAction
    data class OpenExternalLink(val uri: Uri) : InterstitialAction
    data object CloseInterstitial : InterstitialAction
    data object ClosedByUser : InterstitialAction
}
