/*
 * Renders a footer ad slot from an AdsState. A loaded state shows a footer banner built from the
 * state's targeting parameters, a loading state shows a 250dp placeholder, and an error state
 * shows nothing.
 */
package app.footer2

import ads.state.AdsState
import analytics2.AdSize2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.compose.showBanner as BottomBanner
import app.ui.loading.LoadingPlaceholder

@Composable
fun FooterView(state: AdsState) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (state) {
            is AdsState.LoadedState -> {
                // The 250dp minimum height matches the placeholder box height, so the slot does
                // not shrink when the placeholder is replaced by the banner.
                val modifier = Modifier
                    .defaultMinSize(minHeight = 250.dp)
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                BottomBanner(
                    AdSize2.FOOTER_BOX_VIEW,
                    state.targetingParameters,
                    modifier
                )
            }
            // LoadingState and ErrorState are matched as single objects, while LoadedState is
            // matched by type because it carries the targeting parameters.
            AdsState.LoadingState -> {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(250.dp)
                ) {
                    LoadingPlaceholder(
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // No children are emitted here, so the Column wraps to zero size and the footer takes
            // no space.
            AdsState.ErrorState -> {
            }
        }
    }
}
