/*
 * Holds one reusable composable lambda that draws the filled search icon with no content
 * description, tinted with the theme's secondary text color.
 */
package app.currency

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import app.theme.resource

object CurrencyComposables {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = resource(theme = MaterialTheme.colors).textColor.secondary,
        )
    }
}
