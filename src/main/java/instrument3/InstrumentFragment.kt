/*
 * Hosts the instrument screen as Compose UI inside a fragment and wires a Koin-provided
 * InstrumentViewModel to the screen body, the toolbar and several navigation and dialog helpers.
 * The view model is built from the instrument id in the fragment arguments, and onCreate sends it
 * the initial load action with the deep link taken from those same arguments. User input from the
 * screen and the top bar goes back through viewModel::onAction. One-off side effects collected
 * from actionsSharedFlow become snackbars, a search, alert creation, notification settings or a
 * watchlist dialog. Deep links that arrive later reach the view model through the handler
 * registered at the end of onViewCreated.
 */
package instrument3

import activityresult.ActivityResultListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.deeplinks.DeepLinkHandlerRegistry
import app.di70.getOrCreateScope
import app.instrument.InstrumentViewModel
import app.instrument.contract.ScreenAction as InstrumentAction
import app.instrument.contract.SideEffect as InstrumentEvent
import app.notifications.settings.NotificationSettingsRouter
import app.search6.SearchNavigator
import app.snackbar.SnackbarHost
import app.theme.AppTheme
import app.topbar.setToolbarContent
import app.ui.screens.InstrumentTopAppBar
import app.util3.CoroutineDispatchers
import app.watchlist7.WatchlistAdder
import deeplink9.InstrumentDeepLinkHandler
import instrument.navigation2.InstrumentNavigationArgs
import instrument.ui.InstrumentScreen
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InstrumentFragment : Fragment() {

    private val argsMapper: InstrumentNavigationArgs by inject()
    /**
     * The view model is created lazily on first access, so the fragment arguments must already be
     * set by then; the instrument id is handed to Koin as a constructor parameter.
     */
    private val viewModel: InstrumentViewModel by viewModel { parametersOf(argsMapper.getInstrumentId(requireArguments())) }
    private val dialogs: SearchNavigator by inject()
    private val addToWatchlistUseCase: WatchlistAdder by inject()
    private val intentLauncher: ActivityResultListener by inject()
    private val tracker: NotificationSettingsRouter by inject()
    private val investingSnackbar: SnackbarHost by inject()
    private val deepLinkRouter: DeepLinkHandlerRegistry by inject()
    private val dispatcher: CoroutineDispatchers by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both named scopes are requested before the initial load below is dispatched.
        getOrCreateScope("ANALYTICS_DATA_SCOPE_ID")
        getOrCreateScope("OPTIONS_SCOPE")
        val deepLink = argsMapper.consumeDeepLink(requireArguments())
        // InitialLoad carries the deep link read from the arguments, so the first load can act on
        // it.
        viewModel.onAction(InstrumentAction.InitialLoad(deepLink))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view's lifecycle rather than the fragment's, so it is
            // disposed in onDestroyView and built again if the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val screenState by viewModel.instrumentStateFlow.collectAsStateWithLifecycle()
                    // Live updates for the shown instrument only while the screen is resumed
                    LifecycleResumeEffect(screenState.instrumentId) {
                        viewModel.subscribeToSocket(screenState.instrumentId)
                        onPauseOrDispose {
                            viewModel.unsubscribeFromSocket()
                        }
                    }
                    InstrumentScreen(screenState, viewModel::onAction)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarContent {
            // The toolbar collects the same state flow as the screen body, so both render from one
            // state.
            val screenState by viewModel.instrumentStateFlow.collectAsStateWithLifecycle()
            InstrumentTopAppBar(
                state = screenState,
                onAction = viewModel::onAction,
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it starts again.
            viewModel.actionsSharedFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(dispatcher.defaultDispatcher)
                .collect { event ->
                    when (event) {
                        is InstrumentEvent.ShowMessage -> investingSnackbar.show(event.message)
                        InstrumentEvent.OpenSearch -> dialogs.openMultiSearch()
                        is InstrumentEvent.OpenCreateAlert -> intentLauncher
                            .onActivityResult(requireActivity(), event.bundle, 5512)

                        InstrumentEvent.OpenNotificationsSettings -> tracker.open()
                        is InstrumentEvent.ShowAddToWatchlistDialog -> {
                            val watchlistId = addToWatchlistUseCase.addToWatchlist(requireActivity(), event.model)
                            // A non-null watchlist id triggers RefreshStarIcon so the star icon
                            // can reflect the addition; a null result sends no action.
                            watchlistId?.let { viewModel.onAction(InstrumentAction.RefreshStarIcon(it)) }
                        }
                    }
                }
        }
        // The fragment is registered as owner, so links for InstrumentDeepLinkHandler are passed
        // to viewModel.handleDeepLink.
        deepLinkRouter.register(this, InstrumentDeepLinkHandler::class.java, viewModel::handleDeepLink)
    }
}
