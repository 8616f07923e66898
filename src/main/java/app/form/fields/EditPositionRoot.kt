/*
 * Hosts the edit-position screen: it obtains the view model from Koin, asks it to load data for
 * the given navigation data, and renders its Loading, Error or Success state. Effects travel back
 * through PositionEventCollector, while form input and the error screen's retry both go to
 * viewModel.onAction.
 */
package app.form.fields

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.error.ErrorScreen
import app.snackbar.SnackbarHost
import app.theme.palette
import com.quaterex.investing.feature.position.edit.model.PositionNavigationDataModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState
import position.edit.viewmodel.EditPositionViewModel

@Composable
fun EditPositionRoot(
    termProvider: TermResolver,
    navigationData: PositionNavigationDataModel,
) {
    val viewModel = koinViewModel<EditPositionViewModel>()
    // Remembered per Koin scope, so recomposition reuses the same snackbar host unless the scope
    // changes.
    val snackbarHost = currentKoinScope().let { koinScope ->
        remember(koinScope) { koinScope.get<SnackbarHost>() }
    }
    val lifecycle = LocalLifecycleOwner.current

    // The cast throws if the context is not an Activity; the activity lets CloseScreen trigger
    // back navigation.
    val activity = LocalContext.current as Activity
    // Loads the screen once, then handles one-off effects while the lifecycle is active
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs when the composable enters composition, not on each
        // recomposition.
        viewModel.onAction(EditPositionEvent.LoadScreenData(navigationData))
        // flowWithLifecycle pauses collection below STARTED and resumes on return, so effects are
        // not handled while the screen is in the background.
        viewModel.effects
            .flowWithLifecycle(lifecycle.lifecycle)
            .collect(PositionEventCollector(activity, snackbarHost))
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier.background(
            color = MaterialTheme.colors.palette.backgroundColor.primary
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Copying state into a local val lets smart casts reach errorType and model, which the
        // delegated property would not allow.
        when (val currentState = state) {
            is EditPositionState.Loading -> Loading()
            is EditPositionState.Error -> ErrorScreen(
                errorType = currentState.errorType,
                onRefresh = {
                    viewModel.onAction(EditPositionEvent.LoadScreenData(navigationData))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
            )

            is EditPositionState.Success -> DateField(
                model = currentState.model,
                termProvider = termProvider,
                onAction = { viewModel.onAction(it) },
            )
        }
    }
}
