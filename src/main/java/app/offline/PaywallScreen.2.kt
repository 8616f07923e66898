package app.offline

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.paywall3.ProLpEvent
import app.paywall3.ViewState
import app.theme.AppTheme
import app.theme.resolveTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun PaywallContent(
    uiStateFlow: StateFlow<ViewState>,
    onAction: (ProLpEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Each new ViewState emission recomposes, so the screen switches as the flow changes.
    val uiState = uiStateFlow.collectAsState()
    AppTheme {
        // The Scaffold is transparent so the themed Modifier.background shows. resolveTheme reads
        // MaterialTheme colours, so it must stay inside AppTheme.
        Scaffold(
            modifier = Modifier
                .background(resolveTheme(MaterialTheme.colors).backgroundColor.color),
            scaffoldState = scaffoldState,
            backgroundColor = Color.Transparent
        ) {
            when (val currentState = uiState.value) {
                is ViewState.Loading -> {
                    showLoading()
                }

                is ViewState.Success -> {
                    OfflineState(
                        state = currentState,
                        onAction = onAction,
                    )
                }

                is ViewState.Error -> {
                    ErrorContent(
                        error = currentState,
                        onClose = { onAction(ProLpEvent.Back) },
                        onReload = { onAction(ProLpEvent.Restore) }
                    )
                }

            }
        }
    }
}
