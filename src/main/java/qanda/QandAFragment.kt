/*
 * Shows a Q&A screen built with Compose inside a fragment and turns its navigation events into
 * actions. onCreateView builds the ComposeView, renders the view model's content state, asks the
 * view model to load content and starts the event observer. onViewCreated then sets the toolbar to
 * a TermsScreen. Its back callback goes through the view model, so back presses reach
 * handleNavigationAction as events. Screen actions from both composables flow into
 * viewModel.onAction, and navigation comes back out through viewModel.events.
 */
package qanda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.TermResolver
import app.deeplinks.DeepLinkNavigator
import app.faq2.PrineLorScreen
import app.faq2.TermsScreen
import faq.ScreenEvent as QandAAction
import faq.NavigationEvent as QandAEvent
import app.qanda.viewmodel.QandAViewModel
import app.theme.ThemedPreview
import app.topbar.setToolbarContent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QandAFragment : Fragment() {
    private val viewModel: QandAViewModel by viewModel()
    private val screenModel: TermResolver by inject()
    private val navigator: DeepLinkNavigator by inject()

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // navigation runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { action ->
                        handleNavigationAction(action)
                    }
                }
            }
        }
    }

    /**
     * A BackClicked event does nothing while no activity is attached, because of the safe call.
     */
    private fun handleNavigationAction(action: QandAEvent) {
        when (action) {
            is QandAEvent.UrlClicked -> navigator.openDeepLink(action.url)
            is QandAEvent.BackClicked -> activity?.onBackPressed()
        }
    }

    private fun setupContent() {
        setToolbarContent {
            TermsScreen(termProvider = screenModel, onBack = { viewModel.onAction(QandAAction.BackClicked) })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ThemedPreview {
                    PrineLorScreen(
                        state = viewModel.content.collectAsState().value,
                        onAction = viewModel::onAction,
                    )
                }
            }

            // This runs on every view creation, so content reloads and a new observer starts each
            // time the view is recreated.
            viewModel.loadContent()
            initObservers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
