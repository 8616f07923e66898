/*
 * Shows a titled description whose body starts clipped to three lines and can be expanded in
 * place; one local boolean drives both the body's line limit and the label of the tappable toggle,
 * which flips it.
 */
package app.terms.screen2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.content.TermResolver
import app.feature.strategies.CyriVikStrings.ConfigLabels
import app.ui.compose3.AppTypography
import app.theme.palette
import app.ui.modifiers.clickableNoRipple

@Composable
fun ExpandableTermCard(termProvider: TermResolver, description: String) {
    // Kept with remember, so the flag survives recomposition but resets to collapsed when the card
    // leaves composition; callers cannot set it.
    val (isExpanded, setIsExpanded) = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = termProvider.resolve(ConfigLabels.description),
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.B16Bold.textStyle()
        )
        // Collapsed, the body stops at 3 lines with an ellipsis; expanded, the limit is
        // Int.MAX_VALUE, and animateContentSize animates the height change.
        Text(
            text = description,
            modifier = Modifier.animateContentSize(),
            color = MaterialTheme.colors.palette.textColor.secondary,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.C12Reg.textStyle()
        )
        // The label is viewLess when expanded and viewMore otherwise, then uppercased; tapping
        // negates the flag, which recomposes this label and the body above.
        Text(
            text = termProvider.resolve(if (isExpanded) ConfigLabels.viewLess else ConfigLabels.viewMore)
                .uppercase(),
            modifier = Modifier.clickableNoRipple(onClick = {
                setIsExpanded(!isExpanded)
            }),
            color = MaterialTheme.colors.palette.accentColor.link,
            style = AppTypography.C12Reg.textStyle()
        )
    }
}
