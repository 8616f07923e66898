package ui.panel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import P.P_2
import P.s0_2

/**
 * Full-width strip 1 dp tall, colored from the same theme as drawBackground.
 */
@Composable
internal fun drawDivider() {
    P_2.a(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        backgroundColor = QuaviRoPalettes.resolveTheme(theme = s0_2.a()).backgroundColor.color,
    )
}
