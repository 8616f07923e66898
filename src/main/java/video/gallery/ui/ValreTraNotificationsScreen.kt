/*
 * Connects the notifications view model to a screen. It loads data for the given symbol once, then
 * sends the view model's events to the collector while the lifecycle is at least STARTED. It
 * reports visibility through onVisible and calls showPreview while progress is visible.
 */
package video.gallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.login4.LoginDialogs
import viewmodel4.ValreTraNotificationsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ValreTraNotificationsScreen(
    symbol: String?,
    onVisible: () -> Unit,
    onMessage: (String) -> Unit,
    scrollToNews: () -> Unit,
) {

    val viewModel = koinViewModel<ValreTraNotificationsViewModel>()
    val loginDialogs = koinInject<LoginDialogs>()
    val currentState by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on a constant, so it runs once while the composable stays in composition; collect
    // suspends and keeps this effect active until the composable leaves.
    LaunchedEffect(true) {
        viewModel.load(symbol)
        // One-off events are only handled while the lifecycle is at least STARTED
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect(
            NotificationsEventCollector(loginDialogs, onMessage, scrollToNews)
        )
    }

    // Restarts only when isVisible changes, so onVisible fires each time it becomes true, not on
    // every recomposition.
    LaunchedEffect(currentState.isVisible) {
        if (currentState.isVisible) {
            onVisible()
        }
    }

    // Checked on every recomposition, so showPreview runs again each time this body recomposes
    // while progress is visible.
    when (currentState.isProgressVisible) {
        true -> app.ui4.showPreview()
        else -> Unit
    }
}
