/*
 * Shows position details as a Compose screen inside a fragment and turns the view model's
 * navigation events into router calls, fragment results and snackbars. The view model is built
 * lazily from the fragment arguments, which pass through the args mapper. onCreateView sets up the
 * top bar and the event collector, then sets content that renders uiState and sends user actions
 * back to viewModel.onAction. onPause and onResume forward to clearJobs and onResume on the view
 * model, in step with the fragment.
 */
package app.positiondetails2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.content.Term
import app.content.TermResolver
import app.position.state.PositionNavigationEvent
import app.position.ui2.ActionButton
import app.position.ui2.renderState
import app.position.ui2.PositionStrings
import app.positiondetails.navigation.PositionActionsRouter
import app.positiondetails.navigation.PositionDetailsArgsMapper
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import positiondetails.viewmodel.PositionDetailsViewModel

class PositionDetailsFragment : Fragment() {

    private val argsFactory: PositionDetailsArgsMapper by inject()
    private val investingSnackbar: SnackbarHost by inject()
    private val interactor: PositionActionsRouter by inject()

    /**
     * The arguments are read only once, when viewModel is first accessed, and the mapped args
     * reach Koin's view model definition through parametersOf.
     */
    private val viewModel: PositionDetailsViewModel by viewModel {
        parametersOf(argsFactory.fromBundle(arguments))
    }

    private val termResolver: TermResolver by inject()

    override fun onPause() {
        super.onPause()
        viewModel.clearJobs()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).also {
        // Both setups run on every view creation, so after a view is recreated the top bar and the
        // event collector are bound again to the new view lifecycle.
        setupActionBar()
        setupObservers()
        // The composition is disposed when the fragment's view lifecycle is destroyed.
        it.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        it.setContent {
            ThemedPreview {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so the screen stops reading uiState in the background.
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                renderState(
                    state = state.value,
                    termProvider = termResolver,
                    onAction = viewModel::onAction
                )
            }
        }
    }

    private fun setupActionBar() {
        setTopAppBar(
            title = termResolver.resolve(PositionStrings.positionDetailsKey),
            onNavigationButtonClick = { dismissOnBack() },
            actions = {
                ActionButton(viewModel::onAction)
            }
        )
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED, so navigation and snackbar calls
            // happen only while the fragment is visible and attached.
            viewModel.events.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { event ->
                when (event) {
                    is PositionNavigationEvent.OpenAddPosition -> interactor.addPosition(event)
                    is PositionNavigationEvent.OpenEditPosition ->
                        interactor.editPosition(event)

                    is PositionNavigationEvent.OpenClosePosition ->
                        interactor.closePosition(event)

                    is PositionNavigationEvent.OpenInstrument ->
                        interactor.openInstrument(event.instrumentId)

                    // The fragment result is set before close so that a listener on
                    // "holding_request_key" learns it should refresh; the empty bundle carries no
                    // data and serves only as a signal.
                    PositionNavigationEvent.GoBackAndRefresh -> {
                        // Each handler runs in a child coroutine launched in the collector's
                        // scope, so the collect loop moves on to the next event without waiting.
                        launch {
                            setFragmentResult(
                                "holding_request_key",
                                Bundle.EMPTY
                            )
                            interactor.close()
                        }
                    }

                    PositionNavigationEvent.GoBackAfterPositionDeletion -> {
                        launch {
                            setFragmentResult(
                                "holding_request_key",
                                Bundle.EMPTY
                            )
                            // The snackbar is shown through the injected host before the router
                            // closes the screen.
                            showTerm(PositionStrings.deletedKey)
                            interactor.close()
                        }
                    }

                    PositionNavigationEvent.ShowError -> {
                        launch {
                            showTerm(PositionStrings.errorKey)
                        }
                    }

                    // requireActivity throws if the fragment is detached, but this branch runs
                    // only while the view lifecycle is at least STARTED.
                    PositionNavigationEvent.OpenFeedback ->
                        interactor.showFeedback(requireActivity())
                }
            }
        }
    }

    /**
     * showTerm forwards to showTermSnackbar, which resolves the term to text through termResolver.
     */
    private fun showTerm(term: Term) {
        showTermSnackbar(term)
    }

    private fun showTermSnackbar(term: Term) {
        investingSnackbar.show(
            message = termResolver.resolve(term)
        )
    }

    /**
     * The top bar's back button closes the screen without setting a fragment result, so no refresh
     * is signalled.
     */
    private fun dismissOnBack() {
        interactor.close()
    }
}
