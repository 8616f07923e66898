/*
 * Entry composable for historical data. It gets the view model and its helpers through Koin,
 * renders the view model's state, and sends its one-shot actions to a HistoricalActionCollector.
 * State flows down to HistoricalDataScreen, and user actions come back up through
 * viewModel.onAction.
 */
package app.calendar3

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.historical.viewmodel.HistoricalViewModel
import app.login4.LoginDialogs
import app.snackbar.SnackbarHost
import calendar.action.CalendarAction
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
public fun HistoricalScreen(
    instrumentId: Long,
    shouldSetInstrument: Boolean
) {
    val viewModel: HistoricalViewModel = koinViewModel<HistoricalViewModel>()
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val loginDialogs: LoginDialogs = koinInject()
    val termResolver: TermResolver = koinInject()

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    val lifecycle: Lifecycle = lifecycleOwner.lifecycle

    // The cast throws if the composition's context is not itself an Activity, for example when it
    // is wrapped in a ContextWrapper.
    val activity: Activity = LocalContext.current as Activity
    val snackbarHost: SnackbarHost = koinInject()

    // LoadData is sent only when the caller asks for it. Because the effect is keyed on
    // instrumentId, it runs again when the id changes, not on every recomposition.
    if (shouldSetInstrument) {
        LaunchedEffect(instrumentId) {
            viewModel.onAction(CalendarAction.LoadData(instrumentId))
        }
    }

    // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so events are not
    // handled in the background. A new instrumentId restarts the effect with a fresh collector.
    LaunchedEffect(instrumentId) {
        viewModel.actions.flowWithLifecycle(lifecycle).collect(
            HistoricalActionCollector(
                snackbarHost,
                termResolver,
                loginDialogs,
                activity
            )
        )
    }

    HistoricalDataScreen(uiState.value, viewModel::onAction)
}
