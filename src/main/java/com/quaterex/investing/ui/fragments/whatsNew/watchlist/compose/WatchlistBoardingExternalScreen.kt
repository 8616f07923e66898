/*
 * Names five singleton screens under one sealed type, each with a fixed route; LoginScreen and
 * SearchScreen reuse the routes of two WatchlistBoardingNavigationScreen entries.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose

sealed class WatchlistBoardingExternalScreen(val route: String) {
    object LoginScreen : WatchlistBoardingExternalScreen("select_instruments_screen")
    object SearchScreen : WatchlistBoardingExternalScreen("welcome_screen")
    object Finish : WatchlistBoardingExternalScreen("finish")
    object FinishSkip : WatchlistBoardingExternalScreen("finish_skip")
    object Idle : WatchlistBoardingExternalScreen("idle")
}
