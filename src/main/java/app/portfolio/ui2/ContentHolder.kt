/*
 * Supplies an inline-content body that ignores its string argument and only draws a 12 dp-wide
 * empty spacer.
 */
package app.portfolio.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ContentHolder {
    val contentLambda: @Composable (String) -> Unit = {
        Spacer(modifier = Modifier.width(12.dp))
    }
}
