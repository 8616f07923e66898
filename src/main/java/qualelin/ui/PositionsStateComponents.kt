/*
 * Wraps the tips area in a rounded, padded box whose look and content follow the NorvaRioState: a
 * skeleton while loading, the tip list on success, and a centered error panel on error. On success
 * the box uses the secondary background and has no bottom padding. Loading and error use the
 * primary background with 8dp on all sides. Actions from the list and the error panel reach the
 * caller only through onAction, as ProTipEvent values.
 */
package qualelin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorContent
import app.position.norvario.ProTipEvent
import app.position.norvario.NorvaRioState
import app.protip.ProTipSkeleton
import app.theme.resolveTheme

/**
 * Every NorvaRioState must be handled in all three whens; the two used as values will not compile
 * if a state is missing.
 */
@Composable
internal fun RenderState(
    state: NorvaRioState,
    onAction: (ProTipEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = when (state) {
                    is NorvaRioState.Success -> 0.dp
                    is NorvaRioState.Loading, is NorvaRioState.Error -> 8.dp
                }
            )
            .background(
                color = when (state) {
                    is NorvaRioState.Success -> resolveTheme(MaterialTheme.colors).backgroundColor.secondary
                    is NorvaRioState.Loading, is NorvaRioState.Error -> resolveTheme(MaterialTheme.colors).backgroundColor.primary
                },
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        when (state) {
            is NorvaRioState.Loading -> {
                ProTipSkeleton()
            }

            is NorvaRioState.Success -> {
                // Besides the list, this may also show a web view dialog while the state has an
                // opened item.
                renderList(state, onAction)
            }

            is NorvaRioState.Error -> {
                ErrorContent(
                    errorType = state.type,
                    onReport = { onAction(ProTipEvent.OnReportClick) },
                    onRefresh = { onAction(ProTipEvent.OnReloadClick) },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 32.dp)
                )
            }
        }
    }
}
