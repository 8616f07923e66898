/*
 * Draws the full-width submit button of the add-position form and sends AddPositionClicked through
 * onAction when tapped. It is enabled only while the model is not loading and its data is valid.
 * During loading it swaps its label for a spinner by alpha alone. Colors come from the app palette
 * on MaterialTheme, with a separate background for the disabled state.
 */
package app.trade.ui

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
import app.position.AddPositionModel
import app.position.PositionAction
import app.trade.TradeStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.theme.appColors

@Composable
internal fun SendButton(
    model: AddPositionModel,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    // Loading wins over validity: isLoading=true disables the button even when isDataValid is
    // true, so no second AddPositionClicked goes out while a request is in progress.
    val enabled = !model.isLoading && model.isDataValid

    Button(
        modifier = Modifier
          .fillMaxWidth()
          .testTag("send_button"),
        onClick = {
          onAction.invoke(PositionAction.AddPositionClicked)
        },
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
          backgroundColor = MaterialTheme.colors.appColors.palette.accent,
          contentColor = MaterialTheme.colors.appColors.palette.onAccent,
          disabledBackgroundColor = MaterialTheme.colors.appColors.palette.accentDisabled
        )
    ) {
      // Both children stay laid out; only their alpha switches, so the button keeps its size while loading.
      Box(
        contentAlignment = Alignment.Center
      ) {
        // The spinner's alpha is the inverse of the Text's, so exactly one of the two is visible
        // at any time.
        CircularProgressIndicator(
          modifier = Modifier
            .size(20.dp)
            .alpha(if (model.isLoading) 1.0f else 0.0f),
          color = MaterialTheme.colors.appColors.palette.onAccent,
          strokeWidth = 2.dp
        )
        Text(
          modifier = Modifier
            .padding(vertical = 5.dp)
            .alpha(if (!model.isLoading) 1.0f else 0.0f),
          text = termProvider.resolve(TradeStrings.addPositionButton),
          style = AppTypography.B16Med.style
        )
      }
    }
}
