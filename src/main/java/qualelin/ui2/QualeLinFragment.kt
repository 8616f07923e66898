/*
 * Shows a Compose screen inside a fragment and links a Koin-provided view model to the content,
 * top bar and navigation. The view model is built with parameters parsed from the fragment's
 * arguments. Its one-shot events are collected while the view is at least STARTED and sent on to
 * the router. The top bar is first set with the loading state when the view is created. It is set
 * again on every new UI state, with the instrument name as title only for a success state.
 * onResume is passed on to the view model.
 */
package qualelin.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.content.TermResolver
import app.holdings.model.PortfolioAction
import app.holdings.model.QualeLinState
import app.position.navigation.PositionRouter
import app.position.navigation.QualeLinDataParser
import app.qualelin.QualeLinViewModel
import app.summary.ui.PositionTermsContent
import app.summary.ui.ActionButton.renderActionButton
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class QualeLinFragment : Fragment() {

    /**
     * Each dependency is looked up in the fragment's Koin scope on first use, not when the
     * fragment is constructed.
     */
    private val argsMapper by lazy { getKoinScope().get<QualeLinDataParser>() }
    private val router by lazy { getKoinScope().get<PositionRouter>() }
    private val navigator by lazy { getKoinScope().get<TermResolver>() }

    private val viewModel: QualeLinViewModel by viewModel { createParams() }

    /**
     * Runs when the view model is first created, so the arguments bundle must already be set by
     * then.
     */
    private fun createParams(): ParametersHolder = parametersOf(argsMapper.fromBundle(arguments))

    private fun setupObservers() {
        // Collection is bound to the view lifecycle, so it ends when the view is destroyed.
        // flowWithLifecycle pauses it below STARTED, so navigation events are not handled while
        // the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEffect(it) }
        }
    }

    /**
     * All four event kinds map to router calls. Opening feedback is the only one that needs the
     * host activity.
     */
    private fun handleEffect(effect: PortfolioAction) {
        when (effect) {
            is PortfolioAction.OpenPositionDetailsAction -> router.navigateToPositionDetails(effect)
            is PortfolioAction.OpenAddPositionAction -> router.navigateToAddPosition(effect)
            PortfolioAction.GoBackAction -> router.goBack()
            PortfolioAction.OpenFeedbackAction -> router.navigateToFeedback(requireActivity())
        }
    }

    private fun setupActionBar(state: QualeLinState) {
        // Loading and any other non-success state give an empty title.
        val title = (state as? QualeLinState.SuccessState)?.summary?.instrument?.name.orEmpty()
        setTopAppBar(
            title = title,
            navigationIcon = Icons.Filled.Close,
            onNavigationButtonClick = ::closeScreen,
        ) { renderActionButton(onAction = viewModel::onAction) }
    }

    private fun closeScreen() {
        router.goBack()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // Sets the bar before the first collected state arrives, so the close button is there
        // right away.
        setupActionBar(QualeLinState.LoadingState)
        return ComposeView(requireContext()).apply {
            // Started here because the view lifecycle owner exists once onCreateView runs.
            setupObservers()
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ThemedPreview {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    // Keyed on state, so the top bar is rebuilt each time a different state value
                    // is emitted.
                    LaunchedEffect(key1 = state) {
                        setupActionBar(state)
                    }
                    // Both the content and the top-bar action button send user actions to the same
                    // onAction handler.
                    PositionTermsContent(state, navigator, onAction = viewModel::onAction)
                }
            }
        }
    }
}
