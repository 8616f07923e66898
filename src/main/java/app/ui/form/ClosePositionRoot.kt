/*
 * Hosts the close-position screen. It gets the view model and snackbar host from Koin, requests
 * the screen data once, and then passes one-shot effects to a ClosePositionCollector while the
 * lifecycle is at least started. The collected state decides what fills the themed box: a divider
 * while loading, an error screen whose refresh sends the same load request again, or the form once
 * the data has loaded. Every user action from the form goes straight to the view model's onAction.
 */
package app.ui.form

import app.content.TermResolver
import app.theme.resolveTheme
import androidx.compose.material.MaterialTheme
import com.quaterex.investing.feature.position.close.model.PositionNavigationDataModel
import app.closeposition2.ClosePositionAction
import app.closeposition2.LoadState
import app.snackbar.SnackbarHost
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.position.close.ClosePositionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.error.ErrorScreen
import app.position.ui2.showDivider

/**
 * Renders the close position screen with loading, error, and form states.
 */
@Composable
fun renderClosePosition(termProvider : TermResolver, navigationData : PositionNavigationDataModel) {
    val viewModel = koinViewModel<ClosePositionViewModel>()
    val snackbar = koinInject<SnackbarHost>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The collector needs an Activity to trigger back navigation, so the local context is cast to
    // one.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, this block runs once each time the screen enters composition, so
    // recomposition does not repeat the load request.
    LaunchedEffect(Unit) {
        viewModel.onAction(ClosePositionAction.LoadScreenData(navigationDataModel = navigationData))
        // Collection pauses while the lifecycle is below started and resumes when it returns to
        // started. The call suspends for as long as the effect flow lasts.
        viewModel.effects.flowWithLifecycle(lifecycle).collect(
            ClosePositionCollector(activity, snackbar),
        )
    }

    Box(
        modifier = Modifier.background(
            resolveTheme(MaterialTheme.colors).backgroundColor.color,
        ),
    ) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The state is copied into a local so that the smart cast inside each branch can reach its
        // errorType or model.
        when (val loadedState = state) {
            is LoadState.Loading -> showDivider()
            is LoadState.Error ->
                ErrorScreen(
                    errorType = loadedState.errorType,
                    onRefresh = { viewModel.onAction(ClosePositionAction.LoadScreenData(navigationDataModel = navigationData)) },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp),
                )
            is LoadState.Success ->
                renderForm(
                    model = loadedState.model,
                    termProvider = termProvider,
                    onAction = viewModel::onAction,
                )
        }
    }
}
