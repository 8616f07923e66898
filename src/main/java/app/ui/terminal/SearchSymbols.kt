/*
 * Shows a Compose screen for choosing instruments to compare on a chart. A Koin-provided
 * SearchSymbolViewModel supplies the state that switches the body between loading, error and list
 * views. On first composition the screen sends the main symbol and current selection to the view
 * model, then listens to its event stream and shows a snackbar when the symbol limit is reached.
 * The system back gesture and the top bar's back action both report the selected IDs through
 * updateChartInstruments, or null when the state is not Success.
 */
package app.ui.terminal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.ids.ProLabels
import app.actions2.GalvaLixEvent
import app.navigation16.ToastAction
import app.galvalix.model.SearchSymbolState
import app.theme.appColors
import galvalix.ui.LoadingContent
import peer.compare.viewmodel.SearchSymbolViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
fun SearchSymbols(
    mainSymbolId: Long,
    selectedInstruments: List<Long>,
    updateChartInstruments: (symbolIds: List<Long>?) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val koinScope = LocalKoinScope.current
    // Keyed on koinScope, so the resolver is looked up once per scope rather than on every
    // recomposition.
    val termResolver = remember(koinScope) { koinScope.get<TermResolver>() }
    val snackbarHostState = remember { SnackbarHostState() }

    val viewModel: SearchSymbolViewModel = koinViewModel(scope = koinScope)

    // The state is read again on each emission, so the back handlers and the body always see the
    // latest value.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Keyed on Unit, so it runs once per entry into composition. Later changes to mainSymbolId or
    // selectedInstruments are not sent again. The load is sent before collect, because collect
    // suspends for the life of this effect.
    LaunchedEffect(Unit) {
        viewModel.onAction(
            GalvaLixEvent.LoadInitialItems(
                mainSymbol = mainSymbolId,
                selectedInstruments = selectedInstruments
            )
        )
        // flowWithLifecycle pauses collection while the lifecycle is below STARTED.
        viewModel.events.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                ToastAction.ShowMaxSymbolsLimitToast -> {
                    // showSnackbar suspends until the snackbar is dismissed. Because collect
                    // handles one event at a time, the next event waits until then.
                    snackbarHostState.showSnackbar(
                        message = termResolver.resolve(ProLabels.symbolLimitToast)
                    )
                }
            }
        }
    }

    // Going back also hands the current selection to the caller
    BackHandler(enabled = true) {
        val stateValue = state
        // data is nullable, so a Success state can still yield null. Loading and Error also give
        // the caller null.
        val selectedSymbolIDs = if (stateValue is SearchSymbolState.Success) {
            stateValue.data?.selectedItems
        } else {
            null
        }
        updateChartInstruments.invoke(selectedSymbolIDs)
    }

    val scaffoldState = rememberScaffoldState()
    val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
            )
        },
        topBar = {
            ScreenContent(
                termProvider = termResolver,
                state = state,
                onBack = {
                    val stateValue = state
                    val selectedSymbolIDs = if (stateValue is SearchSymbolState.Success) {
                        // Same selection logic as in BackHandler. Keep both in step so the two
                        // back paths report the same result.
                        stateValue.data?.selectedItems
                    } else {
                        null
                    }
                    updateChartInstruments.invoke(selectedSymbolIDs)
                },
                onAction = viewModel::onAction
            )
        }
    ) { _ ->
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.appColors.backgroundColor.primary)
                .fillMaxSize()
        ) {
            when (val currentState = state) {
                is SearchSymbolState.Loading -> {
                    LoadingContent()
                }

                is SearchSymbolState.Error -> {
                    // Passes onAction so the error view can send actions, such as a retry, back to
                    // the view model.
                    showStatusBar(
                        state = currentState,
                        onAction = viewModel::onAction,
                    )
                }

                is SearchSymbolState.Success -> {
                    // Selection changes go to the view model through onAction and come back here
                    // as new Success state.
                    TermList(
                        currentState.data,
                        termResolver,
                        viewModel::onAction
                    )
                }
            }
        }
    }
}
