/*
 * Hosts the news pager screen as a Compose view that renders the view model's state and sends UI
 * actions back to its onAction. Once the view exists, the fragment requests the initial load for
 * the tab read from its arguments. It then hands the injected tracker and string provider to
 * showNewsBanner and starts observing one-off effects. An OpenSearch effect opens multi-search
 * through the injected navigator.
 */
package news.banner2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import news5.NewsPagerArguments
import common.experiments.StringResourceProvider
import kotlinx.coroutines.launch
import app.news.screen.ScreenEvent
import app.news.screen.SearchEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose.overlay.ComposeScreen
import app.search6.SearchNavigator
import app.theme.ThemedPreview
import pager.ui.render
import newspager.NewsPagerViewModel

class NewsPagerFragment : Fragment() {

    private val viewModel: NewsPagerViewModel by viewModel()
    private val argsMapper: NewsPagerArguments by inject()
    private val tracker: ComposeScreen by inject()
    private val navigator: SearchNavigator by inject()
    private val meta: StringResourceProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            ThemedPreview {
                render(
                    state = viewModel.state.collectAsStateWithLifecycle().value,
                    onAction = viewModel::onAction,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view recreated from the back stack sends
        // ScreenLoad again, before the banner is shown and observers start.
        viewModel.onAction(ScreenEvent.ScreenLoad(argsMapper.getTab(arguments)))

        showNewsBanner(
            bannerFactory = tracker,
            meta = meta,
            onAction = viewModel::onAction,
        )

        setupObservers()
    }

    private fun setupObservers() {
        // Scoped to the view lifecycle rather than the fragment's, so the collector ends with the
        // view and a recreated view never adds a second one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so navigation is not triggered while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.effects.collect {
                        when (it) {
                            SearchEvent.OpenSearch -> navigator.openMultiSearch()
                        }
                    }
                }
            }
        }
    }
}
