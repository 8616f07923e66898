/*
 * Draws a plus icon tinted with the primary icon colour of the palette resolved from the current
 * Material colours, and hands each tap to the caller as an AddPosition action.
 */
package app.position.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import app.position.state.PositionAction
import app.theme.AppPalettes as Palettes

/**
 * A tap only reports PositionAction.AddPosition; the caller's onAction decides what happens next.
 */
@Composable
fun ActionButton(onAction: (PositionAction) -> Unit) {
  // contentDescription is null, so accessibility services get no spoken label for this clickable
  // icon.
  Icon(
    imageVector = Icons.Filled.Add,
    contentDescription = null,
    modifier = Modifier.clickable(
      onClick = {
        onAction(PositionAction.AddPosition)
      }),
    tint = Palettes.resolveTheme(MaterialTheme.colors).iconColor.primary
  )
}
