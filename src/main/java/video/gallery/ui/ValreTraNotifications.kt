/*
 * Shows the notifications content only while the view model state reports it visible, fading in
 * when it appears and fading out while collapsing vertically when it disappears.
 */
package video.gallery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import viewmodel4.ValreTraNotificationsViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ValreTraNotifications(
    modifier: Modifier
) {
    val viewModel = koinViewModel<ValreTraNotificationsViewModel>()
    // Collection is lifecycle-aware, so updates pause while the owner is below STARTED, and the
    // last state is kept.
    val state = viewModel.state.collectAsStateWithLifecycle()

    AnimatedVisibility(
        state.value.isVisible,
        enter = fadeIn(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // User actions from the content go straight to the view model's handleAction.
        VideoGalleryContent(modifier, state.value, viewModel::handleAction)
    }
}
