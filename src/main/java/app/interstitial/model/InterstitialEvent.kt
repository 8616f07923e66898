/*
 * Lists three outcomes: open a deep link string, open a URI externally, or close.
 */
package app.interstitial.model

import android.net.Uri

sealed interface InterstitialEvent {
    data class OnOpenDeepLink(val deepLink: String) : InterstitialEvent
    data class OnOpenExternalWebBrowser(val uri: Uri) : InterstitialEvent
    data object OnClose : InterstitialEvent
}
