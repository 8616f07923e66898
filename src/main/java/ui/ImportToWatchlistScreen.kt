/*
 * Shows a header block driven by TargetingState: when loaded, a resolved title above a HeaderBox
 * built from the targeting parameters and capped at 250 dp; while loading, a 250 dp placeholder
 * box; on error, nothing. The title text comes from TermResolver, which Koin supplies unless a
 * caller passes one.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ads.compose.HeaderBox
import app.ui.placeholder.LoadingPlaceholder
import org.koin.compose.koinInject
import ads3.AdTags
import app.targeting.TargetingState
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun ImportToWatchlistScreen(
    state: TargetingState,
    termResolver: TermResolver = koinInject(),
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Checked apart from the when below so that the title sits above the header in the column,
        // and only for the loaded state.
        if (state is TargetingState.LoadedState) {
            Text(
                text = termResolver.resolve(AdTags.titleTag),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.appColors.textColor.primary,
                style = AppTypography.C10Reg.style
            )
        }
        when (state) {
            // Error adds no children, so the column stays empty.
            TargetingState.ErrorState -> {}
            TargetingState.LoadingState -> {
                // Fixed at 250 dp, the same as the loaded header's height cap.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(250.dp),
                ) {
                    LoadingPlaceholder(
                        Modifier.fillMaxSize(),
                    )
                }
            }

            is TargetingState.LoadedState -> {
                // heightIn only caps the height, so a smaller header takes less than 250 dp.
                HeaderBox(
                    state.targetingParameters,
                    Modifier
                        .heightIn(max = 250.dp)
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                )
            }
        }
    }
}
