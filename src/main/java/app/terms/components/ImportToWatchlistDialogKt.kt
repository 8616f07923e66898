/*
 * Hosts the import-to-watchlist dialog by wiring a Koin-provided view model to a Compose Dialog.
 * On first composition it asks the view model to load data for the given instrument ids. It then
 * collects one-off effects while the lifecycle is at least STARTED and turns them into navigation,
 * drawer closing, hiding or a snackbar. The body follows the view model's state. Close requests go
 * to the view model as CloseDialog, and only the DismissDialog effect clears the local show flag.
 */
package app.terms.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.content.TermResolver
import app.instruments3.InstrumentIdList
import app.labels2.LabelStrings
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState
import watchlist7.WatchlistNavigator
import viewmodel5.ImportToWatchlistViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

@Composable
fun ImportToWatchlistDialog(
    navigationData: InstrumentIdList,
    onCloseDrawer: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = currentKoinScope()
    // The resolver and navigator are fetched once per Koin scope; remember stops recompositions
    // from looking them up again.
    val t: TermResolver = remember(scope) { scope.get() }
    val destination: WatchlistNavigator = remember(scope) { scope.get() }
    val snackbar = remember { SnackbarHostState() }

    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val vm: ImportToWatchlistViewModel = koinViewModel(viewModelStoreOwner = owner)
    val state by vm.state.collectAsState()

    var show by remember { mutableStateOf(true) }
    // Back press and outside taps both land here, so the view model decides whether the dialog
    // hides, through DismissDialog.
    fun dismiss() { vm.onAction(ImportAction.CloseDialog) }

    // Подписки на VM-события
    LaunchedEffect(Unit) {
        // Keyed on Unit, this load runs once per entry into composition and does not rerun when
        // navigationData changes.
        vm.onAction(ImportAction.LoadDialogData(navigationData))
        // showSnackbar suspends until the message is dismissed, so effects emitted after an error
        // wait behind it.
        vm.effects.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is ImportEffect.OpenCreateWatchlist -> destination.openCreateWatchlistScreen(event.navigationData)
                is ImportEffect.CloseDrawer -> onCloseDrawer()
                is ImportEffect.DismissDialog -> show = false
                is ImportEffect.ShowErrorToast -> snackbar.showSnackbar(t.resolve(LabelStrings.updateFailed))
            }
        }
    }

    if (show) {
        Dialog(
            onDismissRequest = ::dismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = true
            )
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                when (val s = state) {
                    // In the Error state nothing is drawn, leaving only the snackbar host inside
                    // the dialog.
                    ImportState.Loading -> Divider()
                    ImportState.Error   -> {}
                    is ImportState.Success -> drawScreenContent(s.model, t, vm::onAction)
                }
                SnackbarHost(
                    hostState = snackbar,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    snackbar = { data -> Snackbar(snackbarData = data) }
                )
            }
        }
    }
}
