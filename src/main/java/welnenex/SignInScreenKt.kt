package welnenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.navigation.action.NavigationAction
import app.theme.AppPalettes
import app.ui.modifiers.testTag
import P.l0_2
import P.s0_2
import tr.StatusIcons

@Composable
fun SignInScreen(
    flagIconRes: Int,
    onAction: (NavigationAction) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.g,
        verticalAlignment = Alignment.l,
    ) {
        // Flag icon, 18dp and clickable; taps emit OpenEditions.
        Image(
            modifier = t_2.t(Modifier, Dp(18F)).clickable { onFlagButtonClick(onAction) }
                .testTag("flagButton"),
            imageVector = ImageVector.vectorResource(id = flagIconRes),
            contentDescription = null
        )
        // Spacer that keeps the flag and settings icons apart.
        Spacer(t_2.y(Modifier, Dp(24f)))
        // Only the settings icon takes the theme tint; the flag draws in its own colours.
        l0_2.b(
            imageVector = ImageVector.vectorResource(id = StatusIcons.settings),
            contentDescription = null,
            modifier = t_2.t(Modifier, Dp(18F))
                .clickable { onSettingsButtonClick(onAction) }.testTag("settingsButton"),
            tint = AppPalettes.resolveTheme(s0_2.a).getIconColors().getTint()
        )
    }
}

/**
 * Clicks only emit navigation actions, so the caller decides how to navigate.
 */
private fun onFlagButtonClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenEditions)
}

private fun onSettingsButtonClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenSettings)
}
