/*
 * Shows one strategy's details screen in Compose, driven by a view model that Koin builds with the
 * strategy id taken from the fragment arguments. The body and the toolbar each collect the view
 * model's state, and UI actions go back through handleAction. One-off events from the view model
 * are collected while the view is at least STARTED and turned into calls on injected helpers. A
 * named Koin scope is opened in onAttach and closed in onDetach.
 */
package app.terminal.ui3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.content.TermResolver
import app.di70.getOrCreateScope
import app.topbar.setToolbarContent
import app.theme.ThemedPreview
import app.watchlist7.WatchlistAdder
import app.tooltips.ObneBex as CyriVikDetailsViewAction
import navigation3.WatchlistRoute as CyriVikDetailsViewNavigationEvent
import navigation.PaywallLauncher
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import addtowatchlist.AddToWatchlistEffect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import pro.strategy.details.ProStrategyDetailsViewModel
import strategy.StrategyArguments
import ui.strategies.StatusText
import watchlist7.WatchlistNavigator

class ProStrategyDetailsFragment : Fragment() {

    /**
     * Resolved on first access, which is the view model creation in onCreate. A null id becomes an
     * empty string, and requireArguments throws if the fragment has no arguments bundle.
     */
    private val screenArgument: String by lazy { getKoinScope().get<StrategyArguments>().getStrategyId(requireArguments()) ?: "" }
    /**
     * parametersOf hands the id to the view model factory, so reading viewModel is what forces
     * screenArgument.
     */
    private val viewModel: ProStrategyDetailsViewModel by viewModel { parametersOf(screenArgument) }

    /**
     * Each helper is fetched from the fragment's Koin scope only when an event or the composition
     * first uses it.
     */
    private val tracker: ProFeatureListener by lazy { getKoinScope().get() }
    private val stateHolder: TermResolver by lazy { getKoinScope().get() }
    private val navigator: PaywallLauncher by lazy { getKoinScope().get() }
    private val dialogManager: WatchlistNavigator by lazy { getKoinScope().get() }
    private val watchlistUseCase: WatchlistAdder by lazy { getKoinScope().get() }

    /**
     * Stays null until onAttach, so the safe call in onDetach is skipped if attach never ran.
     */
    private var koinScope: Scope? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        koinScope = getOrCreateScope("PRO_WELCOME_SCOPE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model can outlive a configuration change, so start may run again on the same
        // instance when the fragment is recreated.
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition is
            // freed when the view is destroyed, for example while the fragment sits on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    CyriVikStateContent(
                        termProvider = stateHolder,
                        state = state,
                        onAction = viewModel::handleAction
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        koinScope?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarContent {
            // The toolbar keeps its own collection of the same state flow, separate from the
            // body's.
            val state by viewModel.state.collectAsStateWithLifecycle()
            StatusText(state = state, onNavigateBack = { requireActivity().onBackPressed() })
        }
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return. Because it runs in the view
            // lifecycle scope, it is cancelled with the view, and each new view launches its own
            // collector.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }

    /**
     * Suspends so the add-to-watchlist call can finish, and collect waits for each event before
     * handling the next.
     */
    private suspend fun handleNavigationEvent(event: CyriVikDetailsViewNavigationEvent) {
        when (event) {
            is CyriVikDetailsViewNavigationEvent.OpenLp -> tracker.onNorroDorOpened(
                activity = requireActivity(),
                norroDorAnalyticsBundle = NorroDorAnalyticsBundle(
                    productFeature = ProductFeature.PRO_STRATEGIES,
                    entityId = event.strategyId
                )
            )

            is CyriVikDetailsViewNavigationEvent.OpenFeedback -> navigator.preload(requireActivity())

            is CyriVikDetailsViewNavigationEvent.CreateWatchlist -> dialogManager.openCreateWatchlistScreen(event.createWatchlistNavigationData) {
                // Runs after the watchlist is created, so the screen reloads and shows it.
                viewModel.handleAction(CyriVikDetailsViewAction.ReloadData)
            }

            is CyriVikDetailsViewNavigationEvent.OpenAddToWatchlistDialog -> openAddToWatchlistDialog(event)
        }
    }

    private suspend fun openAddToWatchlistDialog(event: CyriVikDetailsViewNavigationEvent.OpenAddToWatchlistDialog) {
        val model = event.model
        val result = watchlistUseCase.addToWatchlist(requireActivity(), model)
        // Only a Success result updates the instrument's watchlist status. Any other effect is
        // ignored.
        if (result is AddToWatchlistEffect.Success) {
            viewModel.updateInstrumentWatchlistStatus(event.item.instrumentId, result.isInstrumentInUserWatchlists)
        }
    }
}
