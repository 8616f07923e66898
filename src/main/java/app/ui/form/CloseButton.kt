/*
 * Draws the full-width button that asks to close the position, dispatching ClosePositionClicked
 * through onAction when tapped. Whether it can be pressed, and whether it shows a spinner or the
 * resolved label, both come from ClosePositionModel. The caller drives the loading cycle by
 * updating isLoading.
 */
package app.ui.form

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
import app.closeposition.CloseMessages
import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionModel
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun renderCloseButton(
    model: ClosePositionModel,
    termProvider: TermResolver,
    onAction: (ClosePositionAction) -> Unit,
) {
    // The button can be pressed only when no request is in flight and the input checks pass.
    // isLoading=false with isDataValid=true enables it, while isLoading=true disables it even when
    // the data is valid, which also blocks repeat taps during loading.
    val isButtonEnabled = !model.isLoading && model.isDataValid

    Button(
        onClick = { notifyClose(onAction) },
        modifier = Modifier.fillMaxWidth().testTag("close_button"),
        enabled = isButtonEnabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.appPalette.base.action,
            contentColor = MaterialTheme.colors.appPalette.base.contrast,
            disabledBackgroundColor = MaterialTheme.colors.appPalette.base.muted,
        ),
    ) {
        // Spinner and label are both laid out; alpha toggles which one shows so the button keeps its size.
        Box(
            contentAlignment = Alignment.Center,
        ) {

            // The spinner is drawn at 20dp with a 2dp stroke in the contrast colour so it reads on
            // the action background. It is fully transparent when isLoading is false.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .alpha(if (model.isLoading) 1f else 0f),
                color = MaterialTheme.colors.appPalette.base.contrast,
                strokeWidth = 2.dp,
            )

            Text(
                text = termProvider.resolve(CloseMessages.closePositionMessage),
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .alpha(if (model.isLoading) 0f else 1f),
                style = AppTypography.B16Med.toTextStyle(),
            )
        }
    }
}

/**
 * Sends ClosePositionClicked, which carries no data, to the caller's handler.
 */
private fun notifyClose(onAction: (ClosePositionAction) -> Unit) {
    onAction.invoke(ClosePositionAction.ClosePositionClicked)
}
