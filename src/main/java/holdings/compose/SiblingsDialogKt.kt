/*
 * Shows the sibling picker for one instrument as a dialog that can be dismissed. A view model
 * keyed by the instrument id loads the siblings. Its state stream chooses the dialog body: the
 * list, a status banner, or an error view. Its one-off action stream reports a chosen sibling or
 * asks for the paywall to be preloaded. Picking a sibling reports its id and hides the dialog.
 * Back press or a tap outside hides the dialog and calls onDismiss.
 */
package holdings.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import app.ui4.StatusBanner
import navigation.PaywallLauncher
import siblings.model.SiblingsIntent as Action
import siblings.model.FeedbackIntent
import siblings.model.SiblingsState
import sibling.viewmodel.SiblingDialogViewModel

@Composable
fun SiblingsDialog(
    instrumentId: Long,
    onSelected: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keying by instrumentId gives each instrument its own view model instance, rather than
    // sharing one across ids.
    val viewModel = koinViewModel<SiblingDialogViewModel>(key = instrumentId.toString())
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val context = LocalContext.current
    val scope = LocalKoinScope.current
    // The launcher is looked up once per Koin scope, not on every recomposition.
    val paywallLauncher = remember(scope) { scope.get<PaywallLauncher>() }
    // This flag is not keyed on instrumentId. Once it is set to false, the dialog stays hidden for
    // this composition even if the id changes.
    var showDialog by remember { mutableStateOf(true) }

    // The effect restarts when instrumentId changes. The old collection is cancelled and the load
    // is requested for the new id. Actions are then collected only while the lifecycle is at least
    // STARTED.
    LaunchedEffect(instrumentId) {
        viewModel.handleAction(Action.LoadSiblings(instrumentId))
        viewModel.actions.flowWithLifecycle(lifecycle).collect { action ->
            when (action) {
                is FeedbackIntent.SiblingSelected -> {
                    onSelected(action.siblingId)
                    // Picking a sibling hides the dialog without calling onDismiss. The caller
                    // learns of it through onSelected only.
                    showDialog = false
                }
                FeedbackIntent.OpenFeedback -> paywallLauncher.preload(context)
            }
        }
    }

    if (showDialog) {
        Dialog(
            onDismissRequest = {
                showDialog = false
                onDismiss()
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
                is SiblingsState.Success -> MarketSelectorList(state.model, viewModel::handleAction)
                SiblingsState.Loading -> StatusBanner()
                is SiblingsState.Error -> render(state) {
                    viewModel.handleAction(it)
                }
            }
        }
    }
}
