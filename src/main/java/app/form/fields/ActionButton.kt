/*
 * Draws the full-width save button for the position edit form. It reads two flags from
 * EditPositionModel and sends SaveChangesClicked through onAction when clicked. During loading, a
 * spinner takes the place of the label, and the button keeps its size.
 */
package app.form.fields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionModel
import app.ui.labels.Labels
import app.theme.appColors
import app.ui.compose3.AppTypography

object ActionButton {
    @Composable
    operator fun invoke(
        model: EditPositionModel,
        termProvider: TermResolver,
        onAction: (EditPositionEvent) -> Unit,
    ) {
        // Decides the enabled state, not visibility: it is true only when isLoading is false and
        // isDataValid is true. For example, valid data that is still loading gives false, so the
        // button cannot be clicked again until the load ends.
        val isVisible: Boolean = !model.isLoading && model.isDataValid

        // With elevation set to null, no elevation values are passed to the button. When disabled,
        // the button takes the muted background instead of primary.
        Button(
            onClick = { onAction(EditPositionEvent.SaveChangesClicked) },
            modifier = Modifier.fillMaxWidth(),
            enabled = isVisible,
            elevation = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.appColors.palette.primary,
                contentColor = MaterialTheme.colors.appColors.palette.onPrimary,
                disabledBackgroundColor = MaterialTheme.colors.appColors.palette.muted,
            ),
        ) {
            // Spinner and label share the same place; only one of them is visible at a time.
            Box(contentAlignment = Alignment.Center) {
                // The spinner and the label are always both composed, and only their alpha
                // switches between 1 and 0. The Box therefore keeps the size of the larger child,
                // so the button's height and width stay the same when loading starts or ends.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .alpha(if (model.isLoading) 1.0f else 0.0f),
                    color = MaterialTheme.colors.appColors.palette.onPrimary,
                    strokeWidth = 2.dp,
                )
                Text(
                    text = termProvider.resolve(Labels.saveChangesLabel),
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .alpha(if (!model.isLoading) 1.0f else 0.0f),
                    style = AppTypography.B16Med.textStyle,
                )
            }
        }
    }
}
