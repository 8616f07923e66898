/*
 * Holds reusable lazy-list item lambdas: a 5dp spacer, a 16dp spacer and a themed divider, each
 * ready to pass where LazyItemScope content is expected.
 */
package app.ui.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

object ListItemComposables {
    val spacerSmall: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(5.dp))
    }

    val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Draws a divider line in the theme's primary divider colour and shows no text.
     */
    val caption: @Composable LazyItemScope.() -> Unit = {
        Divider(color = MaterialTheme.colors.appColors().dividerColor.primary)
    }
}
