/*
 * Holds one composable lambda in an object, so every caller reuses the same instance instead of
 * building a new one. StatusText passes it as the content of its navigation IconButton.
 */
package ui.strategies

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.navigationIcon
import app.theme.resolveTheme

/**
 * Navigation icon drawn inside the top bar's icon button.
 */
object ComposableSingletons {
        /**
         * The back arrow has a null content description, so it adds no spoken label of its own.
         * Its tint is the theme's secondary text color.
         */
        val content: @Composable () -> Unit = {
                Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.navigationIcon(),
                        tint = resolveTheme(MaterialTheme.colors).textColor.secondary,
                )
        }
}
