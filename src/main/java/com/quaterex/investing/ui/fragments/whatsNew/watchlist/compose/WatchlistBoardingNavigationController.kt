/*
 * Hosts the Compose navigation graph for the watchlist boarding flow, with destinations for
 * welcome, instrument selection, watchlist naming and login. Moves inside the flow go through a
 * NavController remembered here. Leaving the flow goes through the caller's externalNavigation.
 * Every destination reads from the one view model passed in, and each in-graph navigate is
 * preceded by a call on that view model. After naming, the view model's boarding version decides
 * whether the flow ends or goes on to login.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose

import androidx.compose.runtime.Composable

import androidx.compose.ui.text.input.TextFieldValue

import com.quaterex.investing.data.objects.BoardingStep
import com.quaterex.investing.data.objects.BoardingVersion
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.FinalizeWatchlistKt
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.InstrumentsListKt
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.WatchlistBoardingLoginKt
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.screens.WelcomeWatchlistBoardingKt
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.views.UIBlockerKt

import fe.a_2


import ol0.z_2

import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost

import yf0.h_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * The callbacks are not used here; they are handed unchanged to the screens that need them.
 */
@Composable
fun WatchlistBoardingNavigation(
    watchlistBoardingViewModel: z_2,
    startingRoute: WatchlistBoardingNavigationScreen,
    externalNavigation: (WatchlistBoardingExternalScreen) -> Unit,
    starClick: (Int, a_2) -> Unit,
    tooltipInteractionEvent: () -> Unit,
    togglePreviewClick: () -> Unit,
    textFieldValueChanged: (TextFieldValue) -> Unit,
    analyticsEventHandler: (h_2) -> Unit,
) {
    // The controller is remembered, so the back stack survives recomposition and belongs to this
    // graph only.
    val navController = rememberNavController()

    // The start comes from startingRoute, so the flow need not begin at the welcome screen. Its
    // route must match one of the composable routes below.
    NavHost(
        navController = navController,
        startDestination = startingRoute.route
    ) {
        composable(WatchlistBoardingNavigationScreen.WelcomeScreen.route) {
            // G() is called again on each composition of this destination, not collected as a
            // flow.
            val uiState = watchlistBoardingViewModel.G()
            WelcomeWatchlistBoardingKt.WelcomeComposable(
                uiState = uiState,
                analyticsEventHandler = analyticsEventHandler,
                externalNavigation = externalNavigation,
                screenSelected = { screen ->
                    watchlistBoardingViewModel.X(BoardingStep.INSTRUMENTS_LIST)
                    navController.navigate(screen.route)
                }
            )
        }
        composable(WatchlistBoardingNavigationScreen.SelectInstrumentsScreen.route) {
            // F() and M() are collected with collectAsState, so each new emission recomposes this
            // destination.
            val instrumentListState by watchlistBoardingViewModel.F().collectAsState()
            val watchlistUpdateState by watchlistBoardingViewModel.M().collectAsState()
            // These values are read by property delegation, so a change to any of them recomposes
            // the list.
            val isFirstTimeClickedOnInstrumentFlow by watchlistBoardingViewModel.H()
            val totalAmountOfClicksFlow by watchlistBoardingViewModel.I()
            val isSecondTimeClickedOnInstrumentFlow by watchlistBoardingViewModel.L()
            InstrumentsListKt.InstrumentsList(
                watchlistBoardingViewModel = watchlistBoardingViewModel,
                instrumentListState = instrumentListState,
                watchlistUpdateState = watchlistUpdateState,
                isFirstTimeClickedOnInstrumentFlow = isFirstTimeClickedOnInstrumentFlow,
                totalAmountOfClicksFlow = totalAmountOfClicksFlow,
                isSecondTimeClickedOnInstrumentFlow = isSecondTimeClickedOnInstrumentFlow,
                starClick = starClick,
                tooltipInteractionEvent = tooltipInteractionEvent,
                togglePreviewClick = togglePreviewClick,
                externalNavigation = externalNavigation,
                screenSelected = { screen ->
                    watchlistBoardingViewModel.R()
                    navController.navigate(screen.route)
                }
            )

            // The blocker is composed after the list and gets the same watchlistUpdateState, so
            // both respond to the same update value.
            UIBlockerKt.UIBlocker(watchlistUpdateState = watchlistUpdateState)
        }
        composable(WatchlistBoardingNavigationScreen.NameWatchlistScreen.route) {
            // Because this is a delegated local, the finish lambda reads the text value at the
            // moment it runs.
            val textFieldState by watchlistBoardingViewModel.J()
            FinalizeWatchlistKt.FinalizeWatchlist(
                watchlistUiState = watchlistBoardingViewModel.G(),
                textFieldState = textFieldState,
                textFieldValueChanged = textFieldValueChanged,
                finish = {
                    watchlistBoardingViewModel.c0(textFieldState.i())
                    watchlistBoardingViewModel.U()
                    when (watchlistBoardingViewModel.A()) {
                        // Version 1 ends the flow outside this graph.
                        BoardingVersion.V1 -> externalNavigation(WatchlistBoardingExternalScreen.Finish)
                        BoardingVersion.V2 -> {
                            // Version 2 records the LOGIN step and then moves within the graph to
                            // the login destination.
                            watchlistBoardingViewModel.X(BoardingStep.LOGIN)
                            navController.navigate(WatchlistBoardingNavigationScreen.LoginDummyScreen.route)
                        }
                        else -> Unit
                    }
                }
            )
        }
        // This destination gets no screenSelected callback, so from here the flow can only leave
        // through externalNavigation.
        composable(WatchlistBoardingNavigationScreen.LoginDummyScreen.route) {
            val uiState = watchlistBoardingViewModel.G()
            WatchlistBoardingLoginKt.WatchlistBoardingLogin(
                watchlistUiState = uiState,
                analyticsEventHandler = analyticsEventHandler,
                externalNavigation = externalNavigation
            )
        }
    }
}
