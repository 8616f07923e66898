/*
 * Holds one shared composable lambda, created once with the object, that draws the filled
 * VisibilityOff icon in the theme's tint, with no accessibility description.
 */
package app.signin

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import app.theme.appColors

object TextLambdaHolder {
    val textLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.VisibilityOff, null,
            tint = MaterialTheme.colors.appColors.iconColor.tint
        )
    }
}
