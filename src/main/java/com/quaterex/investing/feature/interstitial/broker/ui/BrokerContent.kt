/*
 * Hosts a BrokerWebView inside a Compose column, giving it the weighted leftover space and the
 * theme background. Web view events reach onAction through an ActionListener.
 */
package com.quaterex.investing.feature.interstitial.broker.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.interstitial.model.InterstitialAction
import app.theme.appColors

@Composable
fun ColumnScope.BrokerContent(
  dealUrl: String,
  onAction: (InterstitialAction) -> Unit
) {
  // The factory runs when the view is first created, which is when the web view is built and the
  // URL loaded.
  AndroidView(
      factory = { context ->
        createWebView(onAction, dealUrl, context)
      },
      modifier = Modifier
        .weight(1f)
        .background(MaterialTheme.colors.appColors.backgroundColor.color)
  )
}

private fun createWebView(
  onAction: (InterstitialAction) -> Unit,
  dealUrl: String,
  context: Context
) = BrokerWebView(
    context,
    ActionListener(onAction)
).apply {
  // MATCH_PARENT makes the web view fill the bounds the AndroidView gives it.
  layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
  )
  // The listener is already attached by the constructor before the URL is set.
  setUrl(dealUrl)
}
