/*
 * Holds one composable lambda that draws a back arrow icon with the flipForRtl modifier, tinted in
 * the secondary text colour. ScreenContent passes it as the content of its back button.
 */
package app.ui.terminal

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalettes
import app.ui.modifiers.flipForRtl

object TextLambdaSingletons {
    /**
     * Stored once so that each use passes the same function instance rather than a new lambda.
     */
    val lambda: @Composable () -> Unit = { TextLambda.render() }

    private object TextLambda {
        @Composable
        fun render() {
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier.flipForRtl(),
                tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary
            )
        }
    }
}
