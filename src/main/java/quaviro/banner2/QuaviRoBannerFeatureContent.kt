/*
 * Renders the banner from state and a callback supplied by the caller rather than from its own
 * view model. It reports BannerIsShown once on entering composition, then shows the content with
 * the same instant enter and fade, slide and shrink exit.
 */
package quaviro.banner2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.quaviro.QuaviRoBannerEvent as QuaviRoBannerAction
import app.quaviro.QuaviRoBannerUiState

@Composable
internal fun QuaviRoBannerFeatureContent(
    modifier: Modifier,
    uiState: QuaviRoBannerUiState,
    onAction: (QuaviRoBannerAction) -> Unit,
) {
    // The Unit key fires this once per entry into composition, not on recomposition, and it fires
    // even when isVisible is false.
    LaunchedEffect(Unit) {
        onAction(QuaviRoBannerAction.BannerIsShown)
    }
    AnimatedVisibility(
        visible = uiState.isVisible,
        enter = EnterTransition.None,
        exit = fadeOut() + slideOutVertically() + shrinkVertically(),
    ) {
        QuaviRoBannerContent(modifier = modifier, text = uiState.text, onAction = onAction)
    }
}
