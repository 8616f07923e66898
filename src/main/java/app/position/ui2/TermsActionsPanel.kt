/*
 * Builds the delete confirmation dialog. The message, confirm and cancel labels come from the term
 * resolver, and the highlight colour from the palette resolved against the current Material
 * colours. The three dialog callbacks are mapped to position actions.
 */
package app.position.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.state.PositionAction
import app.theme.AppPalettes
import app.ui4.AlertDialog

@Composable
fun showActionsPanel(termProvider: TermResolver, onAction: (PositionAction) -> Unit) {
    val s = PositionStrings;
    val message = termProvider.resolve(s.deletePositionConfirmKey);
    val deleteTxt = termProvider.resolve(s.yesKey);
    val cancel = termProvider.resolve(s.cancelKey);
    val primary = AppPalettes.resolveTheme(MaterialTheme.colors).baseColors.highlight;
    AlertDialog(
        message,
        deleteTxt,
        cancel,
        {
            // The dialog is hidden first and DeletePosition is sent after it. The other two
            // callbacks send only the hide action.
            onAction.invoke(PositionAction.ShowDeleteDialog(false));
            onAction.invoke(PositionAction.DeletePosition);
        },
        { onAction.invoke(PositionAction.ShowDeleteDialog(false)) },
        { onAction.invoke(PositionAction.ShowDeleteDialog(false)) },
        primary,
        RoundedCornerShape(8.dp),
        closedPositionPreview
    );
}
