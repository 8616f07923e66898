/*
 * Renders start-aligned table header cells through Title, in either medium or regular weight, with
 * text color taken from the palette that AppPalettes resolves for the current MaterialTheme
 * colors.
 */
package app.report

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.scroll.pinned.Title
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign

/**
 * The padding argument sets the cell's fixed width, and selected turns on Title's background.
 */
@Composable
 fun showMediumTitle(title: String, padding: Dp, selected: Boolean = false) {
    Title(
        title = title,
        textStyle = AppTypography.B14Med.style.copy(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
            textAlign = TextAlign.Start
        ),
        showBackground = selected,
        modifier = Modifier
            .width(padding)
            .padding(vertical = 8.dp)
    )
}

/**
 * Like showMediumTitle but regular weight; start only controls showBackground.
 */
@Composable
fun showRegularTitle(title: String, width: Dp, start: Boolean = false) {
    Title(
        title = title,
        textStyle = AppTypography.B14Reg.style.copy(
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.color,
            textAlign = TextAlign.Start
        ),
        showBackground = start,
        modifier = Modifier
            .width(width)
            .padding(vertical = 8.dp)
    )
}
