/*
 * Runs the search screen as a fragment. Compose content below the toolbar renders PagerViewModel's
 * state, while show puts a top bar into the toolbar with a back button and, once the state is
 * Success, a search bar. The content and the toolbar read the same state flow and send user
 * actions to the view model's onAction. When the view is created, the fragment installs the
 * toolbar, collects the view model's one-off effects to handle back navigation, and dispatches
 * ScreenLoad with the parsed arguments on a first creation.
 */
package search.ui

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.search.state.PagerState
import app.search.state.SearchAction
import app.search5.SearchBar
import app.theme.resolveTheme
import app.topbar.setToolbarContent
import kotlinx.coroutines.flow.StateFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.navigation6.NavigationDataParser
import app.search.state.NavigationAction
import app.search5.SearchContent
import app.theme.ThemedPreview
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.pager.PagerViewModel

/**
 * Installs the top bar through setToolbarContent. The state is collected inside the actions slot,
 * and any state other than Success leaves the actions empty. The back button sends GoBack rather
 * than navigating directly, so the view model decides the result.
 */
fun ContainerFragment.show(
    stateFlow: StateFlow<PagerState>,
    onAction: (SearchAction) -> Unit,
) {
    setToolbarContent {
        val colors = MaterialTheme.colors.resolveTheme()
        TopAppBar(
            title = SearchComposables.emptyContent,
            navigationIcon = {
                IconButton(
                    onClick = { onAction(SearchAction.GoBack) },
                    content = SearchComposables.titleContent,
                )
            },
            actions = {
                when (val state = stateFlow.collectAsStateWithLifecycle().value) {
                    is PagerState.Success -> {
                        SearchBar(
                            searchKey = state.data.searchKey,
                            searchHint = state.data.searchHint,
                            onAction = onAction,
                        )
                    }
                    else -> {}
                }
            },
            backgroundColor = colors.backgroundColor.secondary,
        )
    }
}

/**
 * The search screen that FragmentNavigator opens: the search bar in the toolbar (show), the tabbed
 * pager below it, opened on the SearchType its arguments carry.
 */
class ContainerFragment : Fragment() {
    private val viewModel by viewModel<PagerViewModel>()
    private val argsParser by inject<NavigationDataParser>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties the Compose content to the fragment's view rather than to the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedPreview {
                // Nothing is drawn below the toolbar while the tabs load.
                SearchContent(viewModel.state.collectAsStateWithLifecycle().value, viewModel::onAction)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(viewModel.state, viewModel::onAction)
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view lifecycle is at least STARTED, and the
            // coroutine is cancelled when the view lifecycle is destroyed.
            viewModel.effects
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { action ->
                    when (action) {
                        // activity is null once the fragment is detached, and then the back
                        // navigation is skipped.
                        NavigationAction.NavigateBack -> activity?.onBackPressed()
                    }
                }
        }
        // A recreated view keeps the view model's state, so the screen loads only once.
        if (savedInstanceState == null) {
            viewModel.onAction(SearchAction.ScreenLoad(argsParser.fromBundle(arguments)))
        }
    }
}
