/*
 * Maps each BrokerWebView callback to an InterstitialAction and sends it to the single onAction
 * lambda. Null URIs are dropped without an action. Dismissal and a lost render process both close
 * the interstitial, while back reports ClosedByUser.
 */
package com.quaterex.investing.feature.interstitial.broker.ui

import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import app.interstitial.model.InterstitialAction

class ActionListener(
  private val onAction: (InterstitialAction) -> Unit
) : BrokerWebView.BrokerWebViewListener {
  override fun onUriClick(uri: Uri?) {
    uri?.let { onAction(InterstitialAction.OpenExternalLink( it)) }
  }

  override fun onDeepLinkClick(deepLink: Uri?) {
    // The deep link is passed on as a string, unlike the external link, which stays a Uri.
    deepLink?.let { onAction(InterstitialAction.OpenDeepLink(it.toString())) }
  }

  override fun onDismiss() {
    onAction(InterstitialAction.CloseInterstitial)
  }

  override fun onBack() {
    onAction(InterstitialAction.ClosedByUser)
  }

  override fun onRenderProcessGone(
    webView: WebView?,
    renderProcessGoneDetail: RenderProcessGoneDetail?
  ) {
    onAction(InterstitialAction.CloseInterstitial)
  }
}
