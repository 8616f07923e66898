/*
 * Draws the "add symbol" row: an accent-tinted add icon, a 7 dp gap and a label fetched through
 * the TermResolver. The enabled flag decides whether the whole row calls onAddSymbolClick or is
 * only drawn at 40% opacity.
 */
package app.chart3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ids.ChartDrawables
import app.ids.ProLabels
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun renderAddButton(
    termProvider: TermResolver,
    enabled: Boolean,
    onAddSymbolClick: () -> Unit,
) {
    // A disabled button is dimmed and not clickable
    val modifier = Modifier.run {
        // Modifier.run makes exactly one branch apply. A disabled row gets no click handler at
        // all, so it is more than just faded.
        if (enabled) clickableNoRipple(onClick = onAddSymbolClick)
        else alpha(0.4f)
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(ChartDrawables.addIcon),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.textColor.accent
        )

        Spacer(modifier = Modifier.width(7.dp))

        // The label is resolved from ProLabels.addSymbol each time this composable recomposes.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            style = AppTypography.B15Med.style,
            text = termProvider.resolve(ProLabels.addSymbol),
            color = MaterialTheme.colors.appColors.textColor.accent
        )
    }
}
