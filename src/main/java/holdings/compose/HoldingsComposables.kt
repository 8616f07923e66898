/*
 * Holds a shared lazy-list item body that draws a single divider tinted with the app theme's
 * divider color.
 */
package holdings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.appColors

object HoldingsComposables {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = MaterialTheme.colors.appColors().getDividerColor().getColor()
        )
    }
}
