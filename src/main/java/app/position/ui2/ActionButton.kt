package app.position.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.position.state.PositionAction
import app.theme.AppPalettes as Palettes

/**
 * A tap only reports PositionAction.IconClicked; the caller's onAction decides what happens next.
 */
@Composable
fun ActionButton(onAction: (PositionAction) -> Unit) {
  Icon(
    imageVector = S.a_2.a(Q.a_2.b_2.a),
    contentDescription = null,
    modifier = Modifier.clickable(
      onClick = {
        onAction(PositionAction.IconClicked)
      }),
    tint = Palettes.resolveTheme(MaterialTheme.colors).iconColor.primary
  )
}
