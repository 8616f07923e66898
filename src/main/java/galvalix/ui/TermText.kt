/*
 * Renders a boxed text label whose text comes from the term resolver and whose colours come from
 * the palette resolved from MaterialTheme.colors.
 */
package galvalix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ids.ProLabels
import app.ui.compose3.AppTypography
import app.theme.QuaviRoPalettes

/**
 * A full-width, centred message showing the ProLabels.noSearchResults text.
 */
@Composable
internal fun TermText(termProvider: TermResolver) {
    val theme = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)
    // The box is at least 40dp tall and has 16dp of padding on every side inside its primary
    // background, so a short label still sits centred in a visible band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp)
            .background(theme.backgroundColor.primary)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        val theme = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)

        Text(
            text =  termProvider.resolve(ProLabels.noSearchResults),
            color = theme.textColor.neutral,
            style = AppTypography.B16Reg.style
        )
    }
}
