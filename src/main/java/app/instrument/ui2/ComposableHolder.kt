/*
 * Holds one shared composable lambda that draws the overflow icon in the theme's action-icon
 * color, so drawItem can pass it to its IconButton as content.
 */
package app.instrument.ui2

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.appColors
import icons.AppIcons

object ComposableHolder {

    // Overflow icon shown inside the remove button of drawItem.
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = AppIcons.ellipsv),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors().common.actionIcon,
        )
    }
}
