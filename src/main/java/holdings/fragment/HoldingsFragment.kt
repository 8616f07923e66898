/*
 * Shows the holdings screen for one portfolio as a Compose view hosted in a fragment. Navigation
 * arguments are parsed once into a portfolio id and a title, and the id is handed to the
 * Koin-provided HoldingsViewModel. The view model's state drives both the screen body (header
 * while loading, holdings list or error screen) and the top bar actions. Snackbar and navigation
 * events are consumed only while the view is resumed, and each navigation event goes to one of the
 * injected routers. Data loads on creation, on a fragment result under "holding_request_key" and
 * on refresh from the error screen.
 */
package holdings.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.ErrorScreen
import app.navigation.origin.OriginCallbacks
import app.navigation4.NavigationListener
import app.search6.SearchNavigator
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.watchlist.ui.WatchlistTopBarActions
import app.content.TermResolver
import position.add.AddPositionRouter
import core.strategy.OpenAction
import holdings.compose2.header
import holdings.compose2.showHoldings
import holdings.navigation2.HoldingsNavigationParser
import holdings.viewmodel.HoldingsViewModel
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.launch
import news.navigation.NewsArticleNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.portfolio.state.ScreenState
import com.quaterex.investing.holdings.router.HoldingsNavigationData

/**
 * Экран холдингов
 */
internal class HoldingsFragment : Fragment() {

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches CREATED; it is the launcher handed to portfolio search.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    /**
     * Lazy because requireArguments only works once arguments are attached; the first read happens
     * when the view model is resolved or when navigation needs it.
     */
    private val navigationData by lazy { resolveNavigationData() }

    /**
     * The portfolio id becomes the view model's constructor parameter, so resolving viewModel
     * forces navigationData to be parsed.
     */
    private val viewModel: HoldingsViewModel by viewModel {
        createParametersHolder()
    }

    private val controller: TermResolver by inject()
    private val router: SearchNavigator by inject()
    private val portfolioRouter: NavigationListener by inject()
    private val screenRouter: OriginCallbacks by inject()
    private val watchlistNavigator: NewsArticleNavigator by inject()
    private val quoteRouter: InstrumentNavigator by inject()
    private val investingSnackbar: SnackbarHost by inject()
    private val tracker: AddPositionRouter by inject()

    /**
     * Both flows run as child coroutines of repeatOnLifecycle(RESUMED), so they are cancelled on
     * pause and relaunched on resume. This uses viewLifecycleOwner, which exists only once a view
     * does, so it is called from onViewCreated.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.snackbarFlow.collect { event -> investingSnackbar.show(event) } }
                launch { viewModel.navigationFlow.collect { event -> handleNavigationAction(event) } }
            }
        }
    }

    /**
     * The key and bundle are ignored, so any result posted under the registered key triggers a
     * full reload.
     */
    private fun handleHoldingRequest(requestKey: String, bundle: Bundle) {
        viewModel.loadData()
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Only RESULT_OK with non-null extras continues. getLong returns 0 when "item_id" is absent,
     * so extras without that key still call openAddPosition with 0.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.let { bundle ->
                val itemId = bundle.getLong("item_id")
                viewModel.openAddPosition(itemId)
            }
        }
    }

    private fun createParametersHolder(): ParametersHolder {
        return parametersOf(navigationData.portfolioId)
    }

    /**
     * OpenNewsList starts portfolio search with intentLauncher, so the chosen item comes back
     * through handleActivityResult. OpenPortfolioList acts like the back button, and
     * OpenWatchlistList only reports "Holdings" to screenRouter.
     */
    private fun handleNavigationAction(event: OpenAction) {
        when (event) {
            OpenAction.OpenPortfolioList -> this.requireActivity().onBackPressed()
            OpenAction.OpenNewsList -> router.openPortfolioSearch(
                context = requireContext(),
                portfolioId = navigationData.portfolioId,
                resultLauncher = intentLauncher
            )
            OpenAction.OpenWatchlistList -> screenRouter.onShown("Holdings")
            is OpenAction.OpenAddPosition -> tracker.openAddPosition(event.portfolioIdId, event.instrumentId)

            is OpenAction.OpenInstrument -> quoteRouter.showInstrument(event.instrumentId)
            is OpenAction.OpenArticle -> watchlistNavigator.navigateToArticle(event.data)
            is OpenAction.OpenPortfolio -> portfolioRouter.onPortfolioNavigate(event.data)
            is OpenAction.OpenClosePosition -> portfolioRouter.onPositionDetailNavigate(event.data)
            is OpenAction.OpenPosition -> portfolioRouter.onPositionNavigate(event.data)
        }
    }

    private fun resolveNavigationData(): HoldingsNavigationData {
        // Taken from the fragment's Koin scope; requireArguments throws if the fragment was
        // created without arguments.
        val parser = getKoinScope().get<HoldingsNavigationParser>()
        return parser.toNavigationData(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it survives view recreation. loadData runs once per fragment
        // instance, including after the fragment is recreated.
        setFragmentResultListener("holding_request_key", ::handleHoldingRequest)
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    // Collection pauses while the lifecycle is below STARTED.
                    val currentState by viewModel.state.collectAsStateWithLifecycle()
                    when (val state = currentState) {
                        // While loading, only the header is drawn.
                        ScreenState.Loading -> header()
                        is ScreenState.Loaded -> {
                            showHoldings(state, controller, viewModel)
                        }

                        is ScreenState.Error -> ErrorScreen(
                            errorType = state.errorType,
                            onRefresh = { viewModel.loadData() },
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onScreenStarted in onResume, so each resume/pause cycle starts and releases
        // the screen once.
        viewModel.release()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the navigation arguments; actions appear only in the Loaded state,
        // reflecting the default-portfolio flag and menu visibility, and clicks go to
        // handleAppBarAction.
        setTopAppBar(
            title = navigationData.title,
            onNavigationButtonClick = { navigateBack() },
        ) {
            val currentState by viewModel.state.collectAsStateWithLifecycle()
            when (val state = currentState) {
                is ScreenState.Loaded -> WatchlistTopBarActions(
                    termProvider = controller,
                    isDefault = state.menuState.isDefaultPortfolio,
                    expanded = state.menuState.isMenuVisible,
                    onActionClick = viewModel::handleAppBarAction
                )

                else -> Unit
            }
        }
        // Started last, after the top bar is set up.
        observeEvents()
    }
}
