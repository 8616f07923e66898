/*
 * Hosts the idea screen: the fragment builds a Compose view that draws the view model's state,
 * installs the toolbar through bindIdeaScreen, and then sends the first action, either a load for
 * the parsed id or a go-back. User actions flow into BrineTiaViewModel.onAction, and the resulting
 * navigation effects come back through the effects flow, which is collected only while the view is
 * started and turned into router calls.
 */
package watchlist.idea.ui

import app.watchlist.idea.IdeaBundleParser
import app.watchlist.idea.InternalRouter
import watchlist.idea.viewmodel.BrineTiaViewModel
import watchlist2.WatchlistEvent as Action
import watchlist2.WatchlistNavigation
import app.theme.ThemedPreview
import app.ui.list.StateScreen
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
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is a Compose host. It only listens for navigation [effects] and handles external
 * calls (dialog windows, navigation), the rest is responsibility of [BrineTiaViewModel].
 *
 * Key responsibilities:
 * - Extracts idea ID from navigation arguments
 * - Renders the screen state with [StateScreen]
 * - Forwards UI events to [BrineTiaViewModel]
 * - Observes  [WatchlistNavigation] effects and performs actual navigation via [InternalRouter]
 */
class BrineTiaFragment : Fragment() {

    /**
     * Shared by the Compose content, the toolbar and the effect collector, so all three see one
     * state and one effect stream.
     */
    private val viewModel: BrineTiaViewModel by viewModel()
    private val argsParser: IdeaBundleParser by inject()
    private val shareHelper: InternalRouter by inject()

    /**
     * Parsed once on first access; a null result means the arguments carry no usable id, and the
     * screen then asks to go back instead of loading.
     */
    private val ideaId by lazy { argsParser.getIdeaId(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemedPreview {
                    // Collected with the fragment's lifecycle, so state updates are only drawn
                    // while it is at least started.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    StateScreen(
                        state = state,
                        onAction = viewModel::onAction
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is set up before the first action is sent, though it only starts
        // collecting once the view reaches STARTED.
        setupObservers()
        bindIdeaScreen(
            stateFlow = viewModel.state,
            onAction = viewModel::onAction
        )

        // Both outcomes go through the view model, so leaving the screen follows the same effect
        // path as a user pressing back.
        ideaId?.let { viewModel.onAction(Action.ScreenLoad(it)) }
            ?: viewModel.onAction(Action.GoBack)
    }

    private fun setupObservers() {
        // Tied to the view's lifecycle, not the fragment's, so the coroutine is cancelled when the
        // view is destroyed and a new one starts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // router call runs while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            WatchlistNavigation.GoBack -> shareHelper.dismiss()
                            is WatchlistNavigation.OpenInstrument -> {
                                shareHelper.openInstrument(effect.id)
                            }
                            is WatchlistNavigation.OpenCreateWatchlist -> shareHelper.openCreateWatchlist(effect.data)
                            is WatchlistNavigation.OpenAddToWatchlistDialog -> {
                                // The dialog needs the host activity and gets onAction so its
                                // result is fed back as a normal action.
                                shareHelper.openAddToWatchlistDialog(
                                    requireActivity(), effect.data, viewModel::onAction
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
