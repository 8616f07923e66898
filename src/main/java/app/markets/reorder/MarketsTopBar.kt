/*
 * Draws the top bar of the tab reordering screen, with a back arrow and a SAVE label that both
 * report taps to the caller through onAction. The back arrow sends GoBackAction. SAVE sends
 * SaveTabOrderAction, and it is clickable and shown in the accent colour only while the current
 * tab order differs from the original.
 */
package app.markets.reorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import app.topbar.TopAppBar as InvestingTopAppBar
import app.tabs4.TabLabels
import app.ui.compose3.AppTypography
import galraro.TabAction
import galraro.TabOrderState

@Composable
fun TopBar(
    state: TabOrderState,
    termProvider: TermResolver,
    onAction: (TabAction) -> Unit
) {
    // Compared with equals, not by reference, so a change the user has undone counts as no change.
    val hasChange = state.tabs != state.originalTabs

    InvestingTopAppBar(
        title = termProvider.resolve(TabLabels.customizeTabs),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = remember(onAction) { { emitClose(onAction) } }
    ) {
        Text(
            modifier = Modifier
                .padding(end = 12.dp)
                .clickable(enabled = hasChange, onClick = remember(onAction) { { onAction(TabAction.SaveTabOrderAction) } }),
            text = termProvider.resolve(TabLabels.save).uppercase(),
            color = if (hasChange) {
                // The colour follows hasChange just as the clickable flag does, so the label looks
                // disabled whenever taps are ignored.
                QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.accent
            } else {
                QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.disabled
            },
            style = AppTypography.Btn12Med.style()
        )
    }
}

private fun emitClose(onAction: (TabAction) -> Unit) {
    onAction(TabAction.GoBackAction)
}
