/*
 * Shows the banner, with its view model resolved from Koin using the handler's screen. While the
 * lifecycle is at least STARTED, it routes view model effects to navigation and handler refresh
 * events to retyping the text. The banner's visibility and text come from the view model's state
 * flow, and user actions go back to the view model's handleAction.
 */
package quaviro.banner2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.navigation2.NavigationListener
import app.quaviro.QuaviRoCtaEvent
import app.quaviro.banner.BannerScreenHandler
import app.quaviro.viewmodel.QuaviRoBannerViewModel

@Composable
fun QuaviRoBanner(
    modifier: Modifier,
    state: BannerScreenHandler,
) {
    // Draws nothing when there is no ViewModelStoreOwner, since the view model lookup below needs
    // one to scope the instance.
    LocalViewModelStoreOwner.current ?: return
    val viewModel = koinViewModel<QuaviRoBannerViewModel> {
        parametersOf(state.screen)
    }

    observeEvents(state = state, viewModel)
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The banner appears at once with no enter animation, but hides with a combined fade, upward
    // slide and height collapse.
    AnimatedVisibility(
        visible = uiState.isVisible,
        enter = EnterTransition.None,
        exit = fadeOut() + slideOutVertically() + shrinkVertically(),
    ) {
        QuaviRoBannerContent(modifier = modifier, text = uiState.text, onAction = viewModel::handleAction)
    }
}

@Composable
private fun observeEvents(
    state: BannerScreenHandler,
    viewModel: QuaviRoBannerViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val navigation = koinInject<NavigationListener>()

    // The constant key starts this effect once per entry into composition, and repeatOnLifecycle
    // cancels both collectors below STARTED and restarts them on return.
    LaunchedEffect(true) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.effectFlow.collect {
                    when (it) {
                        QuaviRoCtaEvent.OpenQuaviRoCta -> navigation.onNavigate("")
                    }
                }
            }

            launch {
                // Each refresh event asks the view model to type the text again; while stopped
                // nothing collects, so pending refresh calls stay suspended.
                state.events().collect {
                    viewModel.typeText()
                }
            }
        }
    }
}
