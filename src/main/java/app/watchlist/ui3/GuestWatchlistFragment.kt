/*
 * Hosts the guest watchlist screen as a Compose view whose body and toolbar both render the view
 * model's state and send user actions back to its handleAction. Results return through three view
 * model flows that are collected while the view is started. The loading flag drives the footer ad,
 * articles become snackbar messages looked up by key, and events are turned into
 * WatchlistNavigator calls. Data loading starts on every resume, and on pause the footer ad is
 * shown and the view model's subscriptions are cancelled until the next resume reloads.
 */
package app.watchlist.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.theme.appColors
import app.topbar.setToolbarContent
import app.toolbar.GuestWatchlistToolbar
import app.ui.modifiers.testTag
import app.watchlist.edit.GuestWatchlistViewModel
import app.watchlist4.GuestWatchlistContent
import com.quaterex.investing.services.ads.InterstitialAd2
import common.experiments.StringResourceProvider
import holdings.navigation.HoldingsNavigationEvent
import kotlinx.coroutines.launch
import navigation.watchlist.WatchlistNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchlist.navigation.EditWatchlistNavigationData

/**
 * Guest user Watchlist screen.
 */
class GuestWatchlistFragment : Fragment() {

    private val guestViewModel: GuestWatchlistViewModel by viewModel()
    /**
     * Translates snackbar message keys and is also passed as getTerm so the composed content
     * resolves its own terms.
     */
    private val translationsManager: StringResourceProvider by inject()
    private val watchlistController: WatchlistNavigator by inject()
    private val adsManager: InterstitialAd2 by inject()
    private val investingSnackbar: SnackbarHost by inject()

    /**
     * requireActivity throws if the fragment is detached; it is reached only from the events
     * collector, which runs while the view is at least STARTED.
     */
    private fun bindActivity() = watchlistController.openPortfolioSearch(requireActivity())

    private fun setupComposeContent() {
        setToolbarContent {
            // Plain collectAsState keeps collecting regardless of lifecycle, unlike the body's
            // collectAsStateWithLifecycle.
            val state = guestViewModel.state.collectAsState().value
            GuestWatchlistToolbar(
                screenState = state,
                onAction = guestViewModel::handleAction,
            )
        }
    }

    private fun setFooterAdVisibility(shouldShowFooterAd: Boolean) {
        // true shows the footer ad; false (load) keeps it hidden, as for the empty-watchlist promo.
        if (shouldShowFooterAd) adsManager.show() else adsManager.load()
    }

    /**
     * The incoming value is a string key rather than display text, and getStringByKey resolves it
     * before the snackbar shows it.
     */
    private fun showToast(message: String) {
        investingSnackbar.show(translationsManager.getStringByKey(message))
    }

    private fun requestRefresh() = watchlistController.openAddToWatchlistPortfolio()

    private fun openAnalysis() = watchlistController.openWatchlistAnalysis(null)

    private fun onInstrumentSelected(instrumentId: Long) = watchlistController.openInstrument(instrumentId)

    private fun onSignInRequested(authEntryPoint: String) =
        watchlistController.openLoginWithAnalytics(authEntryPoint)

    private fun onSignUpRequested(authEntryPoint: String) =
        watchlistController.openLogin(authEntryPoint)

    private fun handleData(data: EditWatchlistNavigationData) =
        watchlistController.openEditWatchlist(data)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Tying disposal to the view lifecycle means that when the view is destroyed and later
        // recreated, a new composition is built rather than kept alive with the fragment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ThemedPreview {
                    // Collection pauses while the view is below STARTED and resumes with the
                    // latest state value.
                    val state = guestViewModel.state.collectAsStateWithLifecycle()
                    Scaffold(
                        modifier = Modifier.testTag(tag = "guestWatchlistContainer"),
                        scaffoldState = rememberScaffoldState(),
                        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary(),
                    ) {
                        GuestWatchlistContent(
                            screenState = state.value,
                            getTerm = translationsManager::getStringByKey,
                            onAction = guestViewModel::handleAction,
                        )
                    }
                }
            }

            // The collectors hang off viewLifecycleOwner, so they end with this view and are
            // launched again for each new one.
            initObservers()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each STOP cancels all three child collectors and each START relaunches them, so ad,
            // snackbar and navigation reactions only run while the fragment is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    guestViewModel.loading.collect {
                        setFooterAdVisibility(it)
                    }
                }
                launch {
                    guestViewModel.articles.collect {
                        showToast(it)
                    }
                }
                launch {
                    guestViewModel.events.collect {
                        // Both sign-in events open login. OpenSignInScreen goes through
                        // onSignUpRequested (openLogin), and OpenSignInDialog goes through
                        // onSignInRequested (openLoginWithAnalytics). Any other
                        // HoldingsNavigationEvent falls to the empty branch and is ignored.
                        when (it) {
                            is HoldingsNavigationEvent.CreateHoldings -> requestRefresh()
                            is HoldingsNavigationEvent.OpenAnalysis -> openAnalysis()
                            is HoldingsNavigationEvent.OpenInstrument -> onInstrumentSelected(it.instrumentId)
                            is HoldingsNavigationEvent.SearchInstrument -> bindActivity()
                            is HoldingsNavigationEvent.Back -> requireActivity().onBackPressed()
                            is HoldingsNavigationEvent.OpenSignInScreen -> onSignUpRequested(it.authEntryPoint)
                            is HoldingsNavigationEvent.EditWatchlist -> handleData(it.data)
                            is HoldingsNavigationEvent.OpenSignInDialog -> onSignInRequested(it.authEntryPoint)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing true calls show on every pause, whatever the last loading emission was. For
        // example, if loading last emitted false and only load was called, the ad is still shown
        // here.
        setFooterAdVisibility(true)
        // This stops the view model's ongoing work. onResume is the place that starts it again.
        guestViewModel.cancelSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so loading begins only once the fragment
        // is resumed and restarts after each pause.
        guestViewModel.loadDataAndRefreshBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is installed once the view exists. It uses the same view model state and
        // action handler as the body.
        setupComposeContent()
    }
}
