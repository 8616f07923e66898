/*
 * Wires the add-position screen to its view model in one direction. User input from the form and
 * the retry on the error screen both go back as PositionAction values. The view model answers
 * through two flows: state picks what the Box shows, and effects carries one-off close and message
 * events.
 */
package app.trade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.error.ErrorScreen
import app.position.LoadState
import app.position.PositionAction
import app.position.ScreenEvent
import app.form.fields.Loading
import app.snackbar.SnackbarHost
import app.theme.appColors
import com.quaterex.investing.feature.position.add.model.PositionNavigationDataModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import position.add.AddPositionViewModel

/**
 * Add-position root. Loads the screen for [navigationData], reacts to the view model's
 * events (close, message) while the lifecycle is started, and renders the current load state.
 */
@Composable
fun AddPositionRoot(
    termProvider: TermResolver,
    navigationData: PositionNavigationDataModel,
    onClose: () -> Unit,
) {
    val viewModel = koinViewModel<AddPositionViewModel>()
    val sink = koinInject<SnackbarHost>()
    // Captured so that event collection below pauses whenever this owner drops below STARTED.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Collection also stops below STARTED, and because of the delegate, each read here subscribes
    // this composable to recomposition on new states.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Request the screen data once, then handle one-off events.
    LaunchedEffect(Unit) {
        // With a Unit key this runs once when the screen enters composition, not on recomposition.
        // The error screen's retry sends this same action again.
        viewModel.onAction(PositionAction.LoadScreenData(navigationData))
        // collect suspends for as long as the effect lives, so any statement after it in this
        // block would never run.
        viewModel.effects.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is ScreenEvent.CloseScreen -> onClose()
                is ScreenEvent.ShowMessage -> sink.show(event.message)
            }
        }
    }

    Box(
        modifier = Modifier.background(MaterialTheme.colors.appColors.backgroundColor.color),
        contentAlignment = Alignment.Center,
    ) {
        // state is a delegated property, so it is copied into a local to let the branches
        // smart-cast to each LoadState subtype.
        when (val loadState = state) {
            is LoadState.Loading -> Loading()
            is LoadState.Error ->
                ErrorScreen(
                    errorType = loadState.errorType,
                    onRefresh = { viewModel.onAction(PositionAction.LoadScreenData(navigationData)) },
                    modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
                )
            is LoadState.Success ->
                OrderForm(loadState.model, termProvider, { viewModel.onAction(it) })
        }
    }
}
