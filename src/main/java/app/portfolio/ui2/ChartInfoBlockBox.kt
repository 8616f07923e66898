/*
 * Wraps content in a tile with a fixed 72dp height and a rounded background whose color comes from
 * the current app theme.
 */
package app.portfolio.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.QuaviRoPalettes

@Composable
internal fun RowScope.ChartInfoBlockBox(content: @Composable () -> Unit) {
    // A weight of 1f means every tile built this way in one row gets an equal share of the row's
    // width.
    Box(
        modifier = Modifier
            .weight(1f)
            .height(72.dp)
            .background(
                color = QuaviRoPalettes.resolveTheme(AppTheme.current).backgroundColor.toColor(),
                shape = RoundedCornerShape(4.dp),
            ),
    ) {
        content()
    }
}
