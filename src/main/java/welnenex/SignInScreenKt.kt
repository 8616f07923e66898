/*
 * Draws a right-aligned row holding a flag image and a tinted settings icon, each 18 dp and
 * tappable. The composable never navigates itself: a tap calls a private helper that sends a fixed
 * NavigationAction to the caller's onAction callback, OpenEditions for the flag and OpenSettings
 * for the settings icon. The test tags let UI tests find both buttons.
 */
package welnenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.navigation.action.NavigationAction
import app.theme.AppPalettes
import app.ui.modifiers.testTag
import tr.StatusIcons

@Composable
fun SignInScreen(
    flagIconRes: Int,
    onAction: (NavigationAction) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // flagIconRes must be a vector drawable id because vectorResource loads it as an
        // ImageVector; the image has no content description.
        Image(
            modifier = Modifier.size(Dp(18F)).clickable { onFlagButtonClick(onAction) }
                .testTag("flagButton"),
            imageVector = ImageVector.vectorResource(id = flagIconRes),
            contentDescription = null
        )
        // A fixed 24 dp gap keeps the two tap targets apart.
        Spacer(Modifier.width(Dp(24f)))
        // Unlike the flag, which keeps its own colors, this icon is tinted from the palette
        // resolved for the current MaterialTheme colors.
        Icon(
            imageVector = ImageVector.vectorResource(id = StatusIcons.settings),
            contentDescription = null,
            modifier = Modifier.size(Dp(18F))
                .clickable { onSettingsButtonClick(onAction) }.testTag("settingsButton"),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).iconColors.tint
        )
    }
}

private fun onFlagButtonClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenEditions)
}

private fun onSettingsButtonClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenSettings)
}
