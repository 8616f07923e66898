/*
 * Hosts an Android ad view inside Compose and waits until layout reports the container's width
 * before building it. The width from onGloballyPositioned is stored in saveable state and passed
 * to the caller's provider. The provider's view, which may be null, is wrapped in
 * InvestingAdCompatibleView together with the targeting parameters. The wrapper's own onReset,
 * onRelease and update handle the view's reuse and disposal.
 */
package app.ads.compose

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.viewinterop.AndroidView
import com.quaterex.investing.services.ads.InvestingAdView
import com.quaterex.investing.services.ads.components.InvestingAdCompatibleView
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun AdBanner(targetingParameters: ImmutableMap<String, String>, modifier: Modifier = Modifier, adViewProvider: (width: Int) -> InvestingAdView?) {
    // Zero means not yet measured; because the state is saveable, a width restored after
    // recreation can build the view before the new layout reports.
    var containerWidth by rememberSaveable { mutableStateOf(0) }
    Box(
        modifier = modifier
            .focusable(enabled = true)
            .onGloballyPositioned { containerWidth = it.size.width },
    ) {
        // The ad view is only created once the container width is known
        if (containerWidth > 0) {
            // The factory runs once per view instance, so adViewProvider sees only the width at
            // creation time, and later width changes do not call it again.
            AndroidView(
                factory = { context ->
                    return@AndroidView InvestingAdCompatibleView(
                        context = context,
                        targetingParameters = targetingParameters,
                        adView = adViewProvider(containerWidth),
                    )
                },
                modifier = Modifier.align(Alignment.Center),
                onReset = InvestingAdCompatibleView::onReset,
                onRelease = InvestingAdCompatibleView::onRelease,
                update = InvestingAdCompatibleView::update,
            )
        }
    }
}
