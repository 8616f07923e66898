/*
 * Shows the portfolio list screen as Compose content inside a fragment and turns one-time
 * view-model effects into navigation or a snackbar. The view model's uiState drives the composed
 * scaffold, and the toolbar and scaffold send user actions back through viewModel::onAction. The
 * view model's eventFlow is collected on the view lifecycle and each effect is mapped to one
 * navigator call or a failure message. Koin supplies the navigator, string resolver and snackbar
 * host lazily, so each is fetched from the fragment's scope on first use.
 */
package portfolio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.content.TermResolver
import portfolio.edit.PortfoliosViewModel
import app.portfolio4.PortfolioScaffold
import app.portfolio4.PortfolioStrings
import app.portfolio4.Toolbar
import app.portfolio5.PortfolioEffect2 as PortfolioEffect
import app.position.navigation2.PositionNavigator
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortfoliosFragment : Fragment() {

    /**
     * The ownerProducer returns this fragment, so the view model is scoped to this fragment rather
     * than to its activity.
     */
    private val viewModel: PortfoliosViewModel by viewModel(ownerProducer = { this })

    private val navigator: PositionNavigator by lazy { getKoinScope().get<PositionNavigator>() }
    private val dataSource: TermResolver by lazy { getKoinScope().get<TermResolver>() }
    private val investingSnackbar: SnackbarHost by lazy { getKoinScope().get<SnackbarHost>() }

    private fun setupToolbar() {
        // The bar's own title is left empty and navigation is hidden, and the visible title comes
        // from the Toolbar composable passed as an action, resolved from
        // PortfolioStrings.myPortfolios.
        setTopAppBar(
            title = "",
            isNavigationIconVisible = false,
            actions = {
                Toolbar(
                    title = dataSource.resolve(PortfolioStrings.myPortfolios),
                    onAction = viewModel::onAction
                )
            }
        )
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the view lifecycle drops below STARTED and
            // restarts it when STARTED is reached again. The whole loop is tied to the view
            // lifecycle scope, so it ends with the view.
            viewModel.eventFlow
                .flowWithLifecycle(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { event ->
                    when (event) {
                        PortfolioEffect.OpenAddPortfolio -> {
                            navigator.openMainList()
                        }
                        PortfolioEffect.OpenEditPortfolios -> {
                            navigator.openAddPortfolio()
                        }
                        PortfolioEffect.OpenFeedback -> {
                            navigator.openFeedback(requireActivity())
                        }
                        PortfolioEffect.OpenProLp -> {
                            navigator.openProLanding(requireActivity())
                        }
                        is PortfolioEffect.OpenWatchlist -> {
                            navigator.openWatchlist(id = event.id, name = event.name)
                        }
                        is PortfolioEffect.OpenHoldings -> {
                            navigator.openPosition(event.holdings)
                        }
                        is PortfolioEffect.OpenAnalysis -> {
                            navigator.openAnalysis(event.watchlistId)
                        }
                        // The snackbar is shown in a child coroutine, so the collector goes on to
                        // the next event without waiting for this call to finish.
                        PortfolioEffect.ShowError -> launch {
                            investingSnackbar.show(dataSource.resolve(PortfolioStrings.generalUpdateFailure))
                        }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {

        // Setup top toolbar
        setupToolbar()

        // Handle one time events
        setupObservers()

        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the fragment's own lifecycle is destroyed, not
            // when its view lifecycle is.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    this@PortfoliosFragment
                )
            )

            setContent {
                ThemedPreview {
                    // uiState is collected only while the composition's lifecycle owner is at
                    // least STARTED, and each new value recomposes PortfolioScaffold.
                    val uiData = viewModel.uiState.collectAsStateWithLifecycle()
                    PortfolioScaffold(
                        state = uiData.value,
                        termProvider = dataSource,
                        onAction = viewModel::onAction
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // super.onResume runs first, then the view model is told about every resume of this
        // fragment.
        viewModel.onResume()
    }
}
