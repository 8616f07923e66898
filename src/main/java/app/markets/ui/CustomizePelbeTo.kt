/*
 * Draws a small white edit icon on an accent-coloured circle, which sends EditClicked to the
 * caller's handler when tapped, with no ripple.
 */
package app.markets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import markets.MarketsAction
import app.theme.appColors
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun CustomizePelbeTo(
    onAction: (MarketsAction) -> Unit,
) {
    // The order sets the sizes: the 16 dp start padding lies outside the circle, and the
    // background covers 5 dp of padding around the 15 dp icon, giving a 25 dp circle, while the
    // click area is only the inner 15 dp.
    val modifier = Modifier
        .padding(start = 16.dp)
        .background(MaterialTheme.colors.appColors.background.accent, CircleShape)
        .padding(5.dp)
        .size(15.dp)
        .clickableNoRipple { onAction(MarketsAction.EditClicked) }
        .testTag("customizePelbeTo")
    Icon(Icons.Filled.Edit, contentDescription = null, modifier = modifier, tint = Color.White)
}
