/*
 * Holds one shared composable lambda, created once with the object, that draws the filled
 * Visibility icon in the theme's tint, with no accessibility description.
 */
package app.signin

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import app.theme.appColors

object IconLambdaHolder {
    val iconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Visibility, null,
            tint = MaterialTheme.colors.appColors.iconColor.tint
        )
    }
}
