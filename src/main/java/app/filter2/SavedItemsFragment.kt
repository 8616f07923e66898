/*
 * Shows the saved-items screen as Compose content inside a fragment, with a view model, string
 * provider and navigator injected through Koin. The view model's screen and filter state flows are
 * collected and drawn by savedItemsScreen, and the top bar's actions slot reads the same screen
 * state. Saved items are reloaded on every resume. An item click resolves a route in a coroutine
 * and then opens a destination chosen by item type, while back leaves edit mode before popping.
 */
package app.filter2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.container.nav.ContainerNavigator
import app.filter.FeedItemType
import app.filter.SavedItemModel
import app.filter.SavedItemsNavArgs
import app.theme.ThemedPreview
import app.theme.resolveTheme
import app.topbar.setTopAppBar
import common.experiments.StringResourceProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import saveditems.viewmodel.SavedItemsViewModel

class SavedItemsFragment : Fragment() {

    private val termRepository by inject<StringResourceProvider>()

    private val viewModel by viewModel<SavedItemsViewModel>()

    private val navigator by inject<ContainerNavigator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedPreview {
                // Collection pauses while the lifecycle is below STARTED, so no state is gathered
                // while the fragment is stopped.
                val uiState by viewModel.screenState.collectAsStateWithLifecycle()
                val filterState by viewModel.filterState.collectAsStateWithLifecycle()
                Surface(
                    color = resolveTheme(
                        theme = MaterialTheme.colors,
                    ).backgroundColor.primary,
                ) {
                    // The view model goes in directly, while string lookup and the fragment's
                    // click handlers are passed as function references.
                    savedItemsScreen(
                        uiState,
                        filterState,
                        termRepository::getStringByKey,
                        viewModel,
                        ::onItemClick,
                        ::onSignInClick,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, including after a screen opened
        // by openSavedItem closes, so the list is fetched again every time.
        viewModel.loadSavedItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopAppBar(
            title = termRepository.getStringByKey("saved_items"),
            onNavigationButtonClick = ::onBackPressed,
            isNavigationIconVisible = true,
            actions = {
                val uiState by viewModel.screenState.collectAsStateWithLifecycle()
                val searchVisible = remember { mutableStateOf(termRepository.getStringByKey("save")) }
                TopBar(
                    uiState = uiState,
                    saveActionTitle = searchVisible.value,
                    onAction = viewModel::onTopBarAction
                )
            }
        )
        viewModel.onScreenLoaded()
    }

    private fun openSavedItem(navArgs: SavedItemsNavArgs) {
        // Tracking runs before navigation for every item type.
        viewModel.trackItemClick(navArgs.id, navArgs.type)
        when (navArgs.type) {
            FeedItemType.ANALYSIS -> navigator.showShare(navArgs.id, navArgs.langId, requireActivity())
            FeedItemType.NEWS -> navigator.showDetails(navArgs.id, navArgs.langId, requireActivity())
            FeedItemType.COMMENT -> navigator.showPreview(navArgs.id, navArgs.langId, requireActivity())
        }
    }

    private fun onBackPressed() {
        // While edit mode is on, back only turns it off and the fragment stays.
        if (viewModel.isEditMode()) {
            viewModel.disableEditMode(true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun onItemClick(item: SavedItemModel) {
        // The coroutine is cancelled when the view is destroyed. A null route opens nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resolveItemRoute(item)?.let(::openSavedItem)
        }
    }

    private fun onSignInClick() {
        // Sign-in only calls onDismiss on the navigator.
        navigator.onDismiss()
    }
}
