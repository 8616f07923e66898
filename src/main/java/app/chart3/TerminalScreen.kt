/*
 * Top-level screen that chooses its body from a GalvaLixState: Success shows ChartScreen with the
 * model, Loading shows LoadingContent, and Error shows ActionButton. Every user action from the
 * body leaves through the one onAction callback. onClose is wired only to the close icon of the
 * top bar built by drawDialog. The TermResolver comes from Koin and is passed on only for that
 * bar's title.
 */
package app.chart3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.ChartAction
import app.content.TermResolver
import app.galvalix.model.GalvaLixState
import app.theme.appColors
import org.koin.compose.koinInject
import galvalix.ui.LoadingContent

@Composable
fun drawScreen(
    state: GalvaLixState,
    onAction: (ChartAction) -> Unit,
    onClose: () -> Unit
){
    val termProvider: TermResolver = koinInject()
    // Held in remember so the same host, and any snackbar queued on it, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        scaffoldState = rememberScaffoldState(),
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { Snackbar(snackbarData = it) }
            )
        },
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary,
        topBar = {
            drawDialog(termProvider,onClose)
        },
    ) {
        // The Box repeats the Scaffold's primary background, so the padded content area has the
        // same colour.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.appColors.backgroundColor.primary)
                .fillMaxSize()
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ){
            // Each branch fills the padded Box. Only the Success and Error branches receive
            // onAction, so the loading view cannot send actions.
            when (state) {
                is GalvaLixState.Success -> {
                    ChartScreen(state.galvaLixModel, onAction)
                }
                is GalvaLixState.Loading -> {
                    LoadingContent()
                }
                is GalvaLixState.Error -> {
                    ActionButton(state = state,onAction)
                }
            }
        }
    }
}
