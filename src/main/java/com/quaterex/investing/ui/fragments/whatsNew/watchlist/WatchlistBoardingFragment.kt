/*
 * Hosts the watchlist onboarding flow as a Compose screen inside a fragment, with
 * WatchlistBoardingViewModel holding the flow's state. The composed navigation sends clicks, page
 * changes and button presses to the view model. The view model exposes an external-screen route
 * and a toast state, and recomposition turns these into the search or signup activities, a
 * snackbar, or an app restart. Results from those activities come back through onActivityResult.
 * That method either resets the route to Idle or ends boarding, depending on whether a user is now
 * signed in.
 */
package com.quaterex.investing.ui.fragments.whatsNew.watchlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import onboarding.BoardingPage
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.data.objects.BoardingStep
import com.quaterex.investing.data.objects.ToastState
import com.quaterex.investing.ui.activities.MandatorySignupActivity
import com.quaterex.investing.ui.activities.SearchActivity
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingExternalScreen
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigation
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigationScreen
import instrument.Instrument
import snackbar.SnackbarHelper
import app.core.AppRestartManager
import user.UserState
import viewmodel.WatchlistBoardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import boarding.BoardingButtonType

class WatchlistBoardingFragment : Fragment() {

    /**
     * Scoped to this fragment through Koin; it owns the navigation, selection, toast and
     * external-screen state that the composables read.
     */
    private val watchlistBoardingViewModel: WatchlistBoardingViewModel by viewModel()

    private val restartManager by inject<AppRestartManager>()

    private val userState by inject<UserState>()

    /**
     * Held per fragment instance; the default value applies only where no ProvideDimens wraps the
     * content.
     */
    private val LocalAppDimens = staticCompositionLocalOf { Dimensions() }

    /**
     * Runs as part of composition, so each time it recomposes with a route still set, the matching
     * action fires again. onActivityResult sets the route back to Idle once a launched activity
     * returns, which stops the relaunching.
     */
    @Composable
    private fun ExternalScreenDisplay() {
        when (watchlistBoardingViewModel.externalScreenRoute()) {
            WatchlistBoardingExternalScreen.SearchScreen.route -> {
                openExternalSearch()
            }

            WatchlistBoardingExternalScreen.LoginScreen.route -> {
                openExternalRegistration()
            }

            // FinishSkip restarts with an empty bundle, while Finish restarts with the deep link
            // into the watchlist screen.
            WatchlistBoardingExternalScreen.FinishSkip.route -> {
                finishBoarding(true)
            }

            WatchlistBoardingExternalScreen.Finish.route -> {
                finishBoarding(false)
            }
        }
    }

    @Composable
    private fun ProvideDimens(
        dimensions: Dimensions,
        content: @Composable () -> Unit
    ) {
        // remember keeps the first dimensions passed, so a different value in a later
        // recomposition is ignored until this leaves the composition.
        val dimensionSet = remember { dimensions }
        CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
    }

    @Composable
    internal fun SetContentView(screen: WatchlistBoardingNavigationScreen) {
        // Subscribes to the toast flow, so every new ToastState recomposes this function and
        // reaches Toast below.
        val toastState = watchlistBoardingViewModel.toastFlow().collectAsState()

        WatchlistBoardingNavigation(
            viewModel = watchlistBoardingViewModel,
            navigationScreen = screen,
            onExternalScreenChange = { watchlistBoardingViewModel.setExternalScreen(it) },
            onInstrumentClick = { pos: Int, instrument: Instrument ->
                if (pos >= 0) {
                    watchlistBoardingViewModel.addInstrument(
                        index = pos,
                        instrumentId = instrument.id,
                        section = instrument.name
                    )
                }
                watchlistBoardingViewModel.selectInstrument(instrument)
                watchlistBoardingViewModel.updateSelection(
                    instrument,
                    watchlistBoardingViewModel.isSelected(instrument)
                )
            },
            onSelectInstrumentsDone = {
                watchlistBoardingViewModel.onSelectInstrumentsDone()
            },
            onSelectInstrumentsBack = { watchlistBoardingViewModel.onSelectInstrumentsBack() },
            onPageChanged = { page: BoardingPage -> watchlistBoardingViewModel.onPageChanged(page) },
            onCTAButtonClicked = {
                when (it) {
                    BoardingButtonType.GET_STARTED -> {
                        watchlistBoardingViewModel.onGetStarted()
                    }

                    BoardingButtonType.LOGIN -> {
                        watchlistBoardingViewModel.onLogin()
                    }

                    BoardingButtonType.CREATE_WATCHLIST -> {
                        watchlistBoardingViewModel.onCreateWatchlist()
                    }

                    BoardingButtonType.SKIP -> {
                        watchlistBoardingViewModel.onSkip()
                    }

                    BoardingButtonType.REGISTER_GOOGLE,
                    BoardingButtonType.REGISTER_FACEBOOK,
                    BoardingButtonType.REGISTER_EMAIL,
                    -> {
                        watchlistBoardingViewModel.onRegister(it)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        )

        // Both run after the navigation on every recomposition, so a pending route or toast is
        // acted on in the same pass.
        ExternalScreenDisplay()
        Toast(toastState.value)
    }

    @Composable
    private fun Toast(state: ToastState) {
        // Only the Show state produces a snackbar; Idle and any other state render nothing.
        if (state !is ToastState.Idle) {
            if (state is ToastState.Show) {
                val text = state.message
                handleToast(text)
            }
        }
    }

    private fun finishBoarding(fromScratch: Boolean) {
        // Quietly does nothing if the fragment is no longer attached to an activity.
        val currentActivity = activity ?: return

        if (fromScratch) {
            // An empty bundle restarts the app with no target screen.
            restartManager.restart(bundleOf(), currentActivity)
        } else {
            // navigate to watchlist screen
            val deepLink = bundleOf("DEEP_LINK_URL" to "https://www.markets.example/apps/?screen=watchlist")
            restartManager.restart(deepLink, currentActivity)
        }
    }

    private fun handleToast(text: String) {
        SnackbarHelper.show(view, text)
        // Reports the toast as shown so the view model can move the state on. Otherwise each
        // recomposition would show the same snackbar again.
        watchlistBoardingViewModel.onToastShown()
    }

    private fun openExternalRegistration() {
        val context = activity ?: return
        val intent = Intent(context, MandatorySignupActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_REGISTER)
    }

    private fun openExternalSearch() {
        // The BOARDING origin tells SearchActivity where it was opened from; the request code lets
        // onActivityResult recognise the result.
        startActivityForResult(SearchActivity.newIntent(SearchOrigin.BOARDING, activity), REQUEST_CODE_SEARCH)
    }

    private fun sendScreenLoaded(screen: WatchlistBoardingNavigationScreen) {
        // Only the instrument-selection screen maps to INSTRUMENTS_LIST; any other starting screen
        // is tracked as WELCOME.
        if (screen == WatchlistBoardingNavigationScreen.SelectInstrumentsScreen) {
            watchlistBoardingViewModel.trackBoardingStep(BoardingStep.INSTRUMENTS_LIST)
        } else {
            watchlistBoardingViewModel.trackBoardingStep(BoardingStep.WELCOME)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles every request code. If no user is signed in, boarding continues: a search result
        // is passed to the view model and the route goes back to Idle. If a user is signed in,
        // boarding ends by restarting into the watchlist.
        if (userState.user.value == null) {
            when (requestCode) {
                REQUEST_CODE_SEARCH -> {
                    watchlistBoardingViewModel.onSearchResult()
                }
            }
            watchlistBoardingViewModel.setExternalScreen(WatchlistBoardingExternalScreen.Idle)
        } else {
            finishBoarding(fromScratch = false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dimens = Dimensions()
        // Falls back to WelcomeScreen when the argument is missing, null (newInstance accepts a
        // null screen) or of another type.
        val screen =
            arguments?.getSerializable(STARTING_ROUTE_KEY) as? WatchlistBoardingNavigationScreen
                ?: WatchlistBoardingNavigationScreen.WelcomeScreen
        // Tracked every time the view is created, before any composition happens.
        sendScreenLoaded(screen)

        return ComposeView(requireContext()).apply {
            setContent {
                ProvideDimens(dimens) {
                    SetContentView(screen)
                }
            }
        }
    }

    companion object {
        private const val STARTING_ROUTE_KEY = "STARTING_ROUTE_KEY"

        private const val FROM_PUSH = "from_push"

        /**
         * The two codes tell signup and search results apart in onActivityResult.
         */
        private const val REQUEST_CODE_REGISTER = 12345
        private const val REQUEST_CODE_SEARCH = 54321

        /**
         * The screen and flag go into the arguments bundle, so they survive fragment recreation;
         * onCreateView reads the screen back through STARTING_ROUTE_KEY.
         */
        fun newInstance(
            screen: WatchlistBoardingNavigationScreen?,
            fromPush: Boolean,
        ) = WatchlistBoardingFragment().apply {
            arguments = bundleOf(
                STARTING_ROUTE_KEY to screen,
                FROM_PUSH to fromPush,
            )
        }
    }
}
