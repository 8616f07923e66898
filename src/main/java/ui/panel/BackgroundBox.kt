package ui.panel

import androidx.compose.runtime.Composable
import app.theme.QuaviRoPalettes
import P.P_2
import P.s0_2

/**
 * Background color comes from the theme returned by s0_2.a(), resolved through QuaviRoPalettes.
 */
@Composable
internal fun drawBackground() {
    P_2.a(
        backgroundColor = QuaviRoPalettes.resolveTheme(theme = s0_2.a()).backgroundColor.color,
    )
}
