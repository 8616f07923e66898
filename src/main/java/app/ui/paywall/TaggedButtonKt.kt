/*
 * Draws a clickable icon button tagged for UI tests, mirrored in right-to-left layouts and tinted
 * with the theme's primary color.
 */
package app.ui.paywall

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppPalettes
import app.ui.modifiers.flipForRtl
import app.ui.modifiers.testTag

@Composable
fun TaggedButton(iconId: Int, onClick: () -> Unit, testTag: String) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .flipForRtl()
            .testTag(testTag),
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).colors().primary()
        )
    }
}
