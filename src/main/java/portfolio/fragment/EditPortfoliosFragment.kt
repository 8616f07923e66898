/*
 * Shows an editable list of portfolios as a Compose screen and carries out the view model's
 * one-off effects. onCreateView sets up a top app bar holding an action row, starts collecting
 * effects, asks the view model to load portfolios, and returns the Compose content. The action row
 * and the main screen read the same stateFlow and send user actions to onAction. Effects either
 * navigate or show a snackbar whose text is resolved from a Term.
 */
package portfolio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.content.Term
import app.content.TermResolver
import app.position.navigation2.PositionNavigator
import app.portfolio4.PortfolioStrings
import app.reorder.TermActionRow
import app.reorder.TermScreen
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import portfolio.edit.EditPortfoliosViewModel
import app.portfolio5.PortfolioEffect

class EditPortfoliosFragment : Fragment() {

    private val viewModel: EditPortfoliosViewModel by viewModel()
    private val termMapper: TermResolver by inject()
    private val navigator: PositionNavigator by inject()
    private val investingSnackbar: SnackbarHost by inject()

    private fun setupLegacyActionBar() {
        // The trailing lambda puts the action row in the bar's composable slot, next to the back
        // arrow.
        setTopAppBar(
            title = termMapper.resolve(PortfolioStrings.myPortfolios),
            onNavigationButtonClick = { closeScreen() },
            navigationIcon = Icons.Filled.ArrowBack,
            isNavigationIconVisible = true,
        ) {
            // This recomposes the row whenever the view model publishes new state.
            val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
            TermActionRow(state, termMapper, viewModel::onAction)
        }
    }

    private fun closeScreen() {
        navigator.navigateBack()
    }

    private fun setupObservers() {
        // The scope belongs to the view lifecycle, so collection is cancelled when the view is
        // destroyed. flowWithLifecycle also pauses it while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        PortfolioEffect.GoBack -> navigator.navigateBack()
                        // requireActivity throws if the fragment is not attached to an activity.
                        PortfolioEffect.OpenFeedback -> navigator.openFeedback(requireActivity())
                        PortfolioEffect.ShowSaveError -> launch {
                            showTermSnackbar(PortfolioStrings.generalUpdateFailure)
                        }

                        PortfolioEffect.ShowSaveSuccess -> launch {
                            showTermSnackbar(PortfolioStrings.portfolioUpdateSuccess)
                        }
                    }
                }
        }
    }

    private fun showTermSnackbar(term: Term) {
        // The Term is turned into display text before the snackbar shows it.
        investingSnackbar.show(termMapper.resolve(term))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        setupLegacyActionBar()
        setupObservers()
        // This runs on every view creation, so a recreated view loads the portfolios again.
        viewModel.loadPortfolios()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
                    TermScreen(state, termMapper, viewModel::onAction)
                }
            }
        }
    }

}
