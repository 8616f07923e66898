/*
 * When enabled is true, only a StatusBanner fixed at 53dp height is shown. Otherwise it shows
 * clickable text with the resolved delete-title term and the delete icon, and a click sends
 * ShowDeleteDialog(true).
 */
package app.position.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.icons.PositionIcons
import app.position.state.PositionAction
import app.ui4.StatusBanner

@Composable
fun showActionButton(
    enabled: Boolean,
    modifier: Modifier,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    if (enabled) {
        StatusBanner(modifier.height(53.dp));
    } else {
        drawClickableText(
            modifier, termProvider.resolve(PositionStrings.deletePositionTitleKey), PositionIcons.deleteButtonIcon, { onAction.invoke(PositionAction.ShowDeleteDialog(true)) })
    }
}
