/*
 * Hosts a watchlist screen as a Compose view inside a fragment, with a view model built by Koin
 * from the watchlist arguments parsed out of the fragment bundle. The view model's state flows
 * feed the composed content, the top bar and three dialogs. Its loading, message and navigation
 * flows are collected once the view exists and turned into ad calls, snackbars and router calls.
 * User actions go back to the view model through handler callbacks, so the fragment keeps no
 * screen state of its own. onViewCreated starts the observers and the top bar only after
 * onCreateView has built the compose view.
 */
package app.watchlist.ui3

import app.topbar.setTopAppBar
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import com.quaterex.investing.services.ads.InterstitialAd2
import app.watchlist4.WatchlistContent
import app.ui.compose.DeleteConfirmPopup as DeleteConfirmDialog
import app.watchlist3.DialogState
import holdings.navigation.HoldingsNavigationEvent
import kotlinx.coroutines.launch
import watchlist.navigation.EditWatchlistNavigationData
import watchlist.navigation.WatchlistNavigationData
import navigation.watchlist.WatchlistDataParser
import navigation.watchlist.WatchlistNavigator
import ui.portfolio.PortfolioContent as WatchlistOptionsDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.snackbar.SnackbarHost as InvestingSnackbar
import app.sort.ui.SortDialog as PortfolioSortDialog
import common.experiments.StringResourceProvider
import app.theme.ThemedPreview
import app.theme.appColors
import app.toolbar.WatchlistToolbar
import app.watchlist.edit.WatchlistViewModel

class WatchlistFragment : Fragment() {

    /**
     * Created lazily on first access, so the arguments are parsed at that moment; the parsed data,
     * possibly null, is handed to the view model as its Koin parameter.
     */
    private val viewModel by viewModel<WatchlistViewModel> {
        parametersOf(parseArguments())
    }

    private val resources by inject<StringResourceProvider>()

    private val argsMapper by inject<WatchlistDataParser>()

    private val router: WatchlistNavigator by inject()

    private val adsManager by inject<InterstitialAd2>()

    private val investingSnackbar by inject<InvestingSnackbar>()

    /**
     * Parses the bundle afresh on every call rather than caching it, so every caller must handle a
     * null result on its own.
     */
    private fun parseArguments(): WatchlistNavigationData? = argsMapper.fromBundle(arguments)

    private fun openWatchlist(watchlistId: Long?) {
        router.openWatchlistAnalysis(watchlistId = watchlistId)
    }

    private fun openArticle(data: NewsArticleNavigationDataModel) {
        router.openNewsArticle(data = data)
    }

    private fun openNews(data: EditWatchlistNavigationData) {
        router.openEditWatchlist(data = data)
    }

    private fun openInstrument(instrumentId: Long) {
        router.openInstrument(instrumentId = instrumentId)
    }

    /**
     * Opens search for the current watchlist only when the arguments parse; with none it does
     * nothing.
     */
    private fun openScreen() {
        parseArguments()?.let {
            router.openWatchlistSearch(requireActivity(), it.watchlistId)
        }
    }

    private fun setupActionBar() {
        // The title falls back to an empty string when the arguments or the name are missing.
        val watchlistName = parseArguments()?.watchlistName.orEmpty()
        // The toolbar actions read the watchlist state through collectAsState, so they recompose
        // with each new state, and every toolbar action goes to the view model's dialog handler.
        setTopAppBar(
            title = watchlistName,
            onNavigationButtonClick = ::navigateBack,
            actions = {
                val watchlistState = viewModel.watchlistStateFlow.collectAsState().value
                WatchlistToolbar(watchlistState) { action -> viewModel.handleDialogAction(action) }
            }
        )
    }

    /**
     * Uses the nullable activity, so a call after detach does nothing instead of throwing.
     */
    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun setFooterAdVisibility(shouldShowFooterAd: Boolean) {
        // True shows the footer ad; false (load) keeps it hidden, as for the empty-watchlist promo.
        if (shouldShowFooterAd){
            adsManager.show()
        }else{
            adsManager.load()
        }
    }

    private fun showToast(message: String) {
        // The message from the flow is treated as a resource key and resolved to text before it is
        // shown in the snackbar.
        investingSnackbar.show(message = resources.getStringByKey(message))
    }

    private fun initObservers() {
        // Scoped to the view lifecycle, so the collectors end with the view and never outlive it
        // across view recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so events are only handled while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until its flow
                // ends; collecting them one after another would leave the later flows unread.
                launch {
                    viewModel.loadingFlow.collect(::setFooterAdVisibility)
                }
                launch {
                    viewModel.messageFlow
                        .collect(::showToast)
                }
                launch {
                    // Each listed event maps to one router or back call; any other event type
                    // falls to the empty else branch and is ignored.
                    viewModel.navigationFlow.collect { navigationEvent ->
                        when (navigationEvent) {
                            is HoldingsNavigationEvent.Back -> requireActivity().onBackPressed()
                            is HoldingsNavigationEvent.OpenArticle -> {
                                openArticle(navigationEvent.data)
                            }

                            is HoldingsNavigationEvent.CreateHoldings -> {
                                refreshWatchlist()
                            }

                            is HoldingsNavigationEvent.CreateWatchlist -> {
                                reloadWatchlist()
                            }

                            is HoldingsNavigationEvent.EditWatchlist -> openNews(navigationEvent.data)
                            is HoldingsNavigationEvent.OpenAnalysis -> openWatchlist(navigationEvent.watchlistId)
                            is HoldingsNavigationEvent.OpenInstrument -> openInstrument(navigationEvent.instrumentId)
                            is HoldingsNavigationEvent.SearchInstrument -> openScreen()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun refreshWatchlist() {
        router.openAddToWatchlistPortfolio()
    }

    private fun reloadWatchlist() {
        router.openPortfolioWatchlistSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the hosting fragment
        parentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // view rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ThemedPreview {
                    // A single dialog state value drives all three dialogs, so at most one of them
                    // is open at a time.
                    val dialogState by viewModel.connectionFlow.collectAsStateWithLifecycle()
                    val watchlistState by viewModel.watchlistStateFlow.collectAsStateWithLifecycle()
                    Scaffold(
                        scaffoldState = rememberScaffoldState(),
                        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.color
                    ) {
                        // String keys are resolved through the injected provider, qualified with
                        // the fragment, because the fragment's own resources property is shadowed
                        // by that field name.
                        WatchlistContent(
                            watchlistState,
                            { key -> this@WatchlistFragment.resources.getStringByKey(key) },
                            { action -> viewModel.handleStateAction(action) }
                        )
                        // buildSortOptions runs again on each recomposition of this scope, whether
                        // or not the dialog is open.
                        PortfolioSortDialog(
                            dialogState == DialogState.SortDialog,
                            viewModel.buildSortOptions(),
                            { action -> viewModel.handleObneBex(action) },
                            { key -> this@WatchlistFragment.resources.getStringByKey(key) }
                        )
                        // Without parsed arguments the dialog receives watchlist id 0.
                        DeleteConfirmDialog(
                            dialogState == DialogState.DeleteDialog,
                            parseArguments()?.watchlistId ?: 0L,
                            { key -> this@WatchlistFragment.resources.getStringByKey(key) },
                            { action -> viewModel.handleObneBex(action) }
                        )
                        WatchlistOptionsDialog(
                            dialogState == DialogState.MenuDialog,
                            viewModel.buildHeaderState(),
                            { key -> this@WatchlistFragment.resources.getStringByKey(key) },
                            { action -> viewModel.handleObneBex(action) }
                        )
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // On every pause the ad manager's show path runs and the view model refreshes, whatever
        // the loading flow last reported.
        setFooterAdVisibility(shouldShowFooterAd = true)
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including returns from screens opened through the router.
        viewModel.loadAndTrackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers need viewLifecycleOwner, which only exists once the view has been created,
        // so they cannot start any earlier.
        initObservers()
        setupActionBar()
    }
}
