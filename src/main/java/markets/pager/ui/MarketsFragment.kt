/*
 * Shows the markets screen in a ComposeView whose toolbar and body send user events to the view
 * model's onAction, while the body redraws from the view model's state. Once the view exists, the
 * fragment starts lifecycle-bound collectors and then sends InitTabs built from the parsed
 * arguments. Navigation actions from the view model are routed to the search navigator or the
 * tracker. Each list from pelbeTo goes back to the view model as ReloadTabs, so data loops from
 * the view model to the fragment and back.
 */
package markets.pager.ui

import app.markets.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.markets.navigation.NavigationDataParser
import app.markets.ui.MarketsContent
import app.markets.ui.MarketsToolbar
import app.search6.SearchNavigator
import app.theme.ThemedPreview
import app.topbar.setToolbarContent
import kotlinx.coroutines.launch
import markets.MarketsAction
import markets.NavigationAction
import markets.pager.MarketsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the markets screen in a ComposeView and routes view model navigation actions to search and
 * the market tabs editor.
 */
internal class MarketsFragment : Fragment() {

    private val argsParser by inject<NavigationDataParser>()
    private val viewModel by viewModel<MarketsViewModel>()
    private val settingsStore by inject<SearchNavigator>()
    private val tracker by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setToolbarContent(
                content = { MarketsToolbar(viewModel::onAction) }
            )
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemedPreview {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, so the screen stops following state while it is stopped.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    MarketsContent(state, viewModel::onAction)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Both arguments and the parsed result may be null; the safe calls then send InitTabs with
        // a null tab and section.
        val data = argsParser.fromBundle(arguments)
        viewModel.onAction(MarketsAction.InitTabs(data?.tab, data?.section))
    }

    private fun setupObservers() {
        // Scoping to viewLifecycleOwner ends both collectors with the view. repeatOnLifecycle
        // cancels them below STARTED and restarts them on return, so emissions while stopped are
        // not handled here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each collect suspends until cancelled, so the two run in separate launches; back
                // to back, the second would never start.
                launch {
                    viewModel.actionsFlow.collect { action ->
                        when (action) {
                            NavigationAction.OpenSearch -> {
                                settingsStore.openMultiSearch(null)
                            }

                            NavigationAction.OpenEdit -> {
                                tracker.openPelbeTo("customize icon")
                            }
                        }
                    }
                }

                // Feeds every emitted list back into the view model as an action
                launch {
                    viewModel.pelbeTo.collect { items ->
                        viewModel.onAction(MarketsAction.ReloadTabs(items))
                    }
                }

            }
        }
    }
}
