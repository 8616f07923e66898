/*
 * Hosts a fair-value top list screen in a Compose view and sets its toolbar through
 * setToolbarContent. The valuation status is parsed once from the fragment arguments. That status
 * is shared by the load action, the rendered content and the toolbar title. User input goes to the
 * view model through onAction. One-off effects from viewModel.actions become navigator calls while
 * the view is started, and a non-null watchlist result goes back as an UpdateInstrument action.
 */
package Cd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.state5.FairValueEffect
import app.state5.FairValueAction as ScreenAction
import kotlinx.coroutines.launch
import valuation.ValuationLabels
import fairvalue.navigation.FairValueNavigator
import fairvalue.navigation.TopListNavigationDataParser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.FairValueTopListActions
import app.countries.renderState
import app.content.TermResolver
import app.theme.ThemedPreview
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import app.valuation2.ValuationState
import app.fairvalue2.FairValueTopListViewModel

class FairValueTopListFragment : Fragment() {

    private val viewModel by viewModel<FairValueTopListViewModel>()
    private val navigationParser by inject<TopListNavigationDataParser>()
    private val stringResolver by inject<TermResolver>()
    private val watchlistUseCase by inject<FairValueNavigator>()

    /**
     * Parsed lazily and cached for the fragment's lifetime, so every reader gets the same status
     * without parsing the arguments again.
     */
    private val navigationData = lazy(::resolveStatusFromArguments)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status is sent first, then the toolbar and effect collection are set up; this runs
        // on each view creation, including when the view is recreated from the back stack.
        viewModel.onAction(ScreenAction.ScreenLoad(navigationData.value))
        setupContent()
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition lives until the view's lifecycle is destroyed, not the fragment's own.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ThemedPreview {
                // Collecting with lifecycle awareness pauses state updates while the view
                // lifecycle is below STARTED.
                renderState(
                    navigationData.value,
                    viewModel.state.collectAsStateWithLifecycle().value,
                    viewModel::onAction,
                )
            }
        }
    }

    private fun setupContent() {
        setToolbarContent {
            // The toolbar collects the state on its own, so its action buttons recompose when the
            // state changes.
            val state by viewModel.state.collectAsStateWithLifecycle()
            TopAppBar(
                title = title,
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigationButtonClick = {
                    viewModel.onAction(ScreenAction.GoBack)
                },
                actions = {
                    FairValueTopListActions(state, viewModel::onAction)
                },
            )
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // falls below, so effects only trigger navigation while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.actions.collect { effect ->
                        when (effect) {
                            FairValueEffect.GoBack -> watchlistUseCase.close()
                            is FairValueEffect.OpenInstrument -> watchlistUseCase.openInstrument(effect.id)
                            is FairValueEffect.OpenFairValue -> watchlistUseCase.openFairValue(effect.data)
                            is FairValueEffect.OpenAddToWatchlistDialog -> {
                                // A null result sends no action; otherwise the result is passed
                                // with the model's instrument id so the view model can update that
                                // instrument.
                                watchlistUseCase.addToWatchlist(effect.model)
                                    ?.let {
                                        viewModel.onAction(
                                            ScreenAction.UpdateInstrument(
                                                it,
                                                effect.model.instrumentId,
                                            ),
                                        )
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Yields null when the parser returns no data, and the title then falls back to the generic
     * fair value label.
     */
    private fun resolveStatusFromArguments(): ValuationState? {
        return navigationParser.parseArguments(arguments)?.type
    }

    // Toolbar title depends on the valuation status the list was opened for.
    private val title: String
        get() = when (navigationData.value) {
            // The getter resolves the label on every read: OVERVALUED gives the most-overvalued
            // label, and a null or any other status reaches the else branch.
            ValuationState.OVERVALUED -> stringResolver.resolve(ValuationLabels.mostOvervaluedLabel)
            ValuationState.UNDERVALUED -> stringResolver.resolve(ValuationLabels.obveDexLabel)
            else -> stringResolver.resolve(ValuationLabels.fairValueLabel)
        }
}
