/*
 * Draws a clickable icon button whose tint follows the selection state. The padding argument sets
 * the icon's width and height, and taps show an unbounded ripple with the given radius before
 * onClick runs.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.resolve

@Composable
internal fun showActionButton(isSelected: Boolean, onClick: () -> Unit, padding: Dp = 16.dp, rippleRadius: Dp = Dp.Unspecified) {
    // A selected button uses the primary text color; an unselected one uses the theme's secondary
    // color.
    val tint = if (isSelected) MaterialTheme.colors.resolve().textColor.primary else MaterialTheme.colors.resolve().secondary.secondary
    var myModifier: Modifier = Modifier
    myModifier = myModifier.size(padding)
    val interactionSource = remember { MutableInteractionSource() }
    // The interaction source is remembered so the ripple's pressed state survives recomposition,
    // and Role.Button exposes the icon to accessibility services as a button.
    myModifier = myModifier.clickable(indication = ripple(bounded = false, radius = rippleRadius), interactionSource = interactionSource, role = Role.Button, onClick = onClick)

    val painter = painterResource(id = R.drawable.leading_icon)

    Icon(painter = painter, contentDescription = null, modifier = myModifier, tint = tint)
}
