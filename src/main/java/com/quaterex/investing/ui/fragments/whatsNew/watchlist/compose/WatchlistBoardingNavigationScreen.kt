/*
 * Enumerates four navigation destinations, each bound to a distinct snake_case route string.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose

enum class WatchlistBoardingNavigationScreen(val route: String) {
    WelcomeScreen("welcome_screen"),
    SelectInstrumentsScreen("select_instruments_screen"),
    NameWatchlistScreen("name_watchlist_screen"),
    LoginDummyScreen("login_dummy_screen"),
}
