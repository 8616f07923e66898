/*
 * Hosts a Compose interstitial screen in a Fragment and connects it to a Koin-provided view model.
 * onCreateView draws the screen from the view model's state and passes user actions to onAction.
 * onViewCreated sets the toolbar, starts collecting effects, then sends Load. Collected effects
 * become navigation: going back, opening a deep link, or opening a URL in an external browser.
 */
package app.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.deeplinks.DeepLinkNavigator as DeepLinkOpener
import app.interstitial.model.InterstitialAction as InterstitialBrokerLpAction
import app.interstitial.model.InterstitialEvent as InterstitialBrokerLpEvent
import app.interstitial.viewmodel.InterstitialBrokerLpViewModel
import app.theme.ThemedPreview
import app.topbar.setToolbarContent
import app.url3.UrlRouter as UrlNavigator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterstitialBrokerLpFragment : Fragment() {
    private val viewModel: InterstitialBrokerLpViewModel by viewModel()
    private val deepLinkOpener: DeepLinkOpener by inject()
    private val navigator: UrlNavigator by inject()

    private fun handleNavigationAction(event: InterstitialBrokerLpEvent) {
        when (event) {
            is InterstitialBrokerLpEvent.OnClose -> {
                // Closing goes through the activity's back handling, so it behaves like a back
                // press.
                requireActivity().onBackPressed()
            }

            is InterstitialBrokerLpEvent.OnOpenDeepLink -> deepLinkOpener.openDeepLink(event.deepLink)
            is InterstitialBrokerLpEvent.OnOpenExternalWebBrowser -> navigator.openUrl(event.uri)
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, and it ends for good when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.effects.collect { handleNavigationAction(it) } }
            }
        }
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, so each new
     * fragment view builds a fresh composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also { composeView ->
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ThemedPreview {
                InterstitialScreen(
                    state = viewModel.state.collectAsStateWithLifecycle().value,
                    onAction = viewModel::onAction
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarContent(PlaceholderSingletons.getToolbarContent())

        observeEvents()
        // Load is sent on every view creation, so it runs again whenever the view is recreated.
        viewModel.onAction(InterstitialBrokerLpAction.Load)
    }
}
