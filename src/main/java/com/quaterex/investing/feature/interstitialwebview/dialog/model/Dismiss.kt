/*
 * Closed set of user actions for the interstitial web-view dialog, so a when over them can be
 * exhaustive.
 */
package com.quaterex.investing.feature.interstitialwebview.dialog.model

sealed interface Action {
    data object ScreenLoad : Action

    data object Dismiss : Action

    data object StartHereClicked : Action

    data object LaterClicked : Action
}
