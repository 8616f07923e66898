/*
 * Draws a fixed-height, tappable card. Its top row shows score markdown in the caller's color with
 * a trailing arrow, and a second row below holds the description. Colors come from the theme
 * resolved on each composition, and the card's only output is the single event passed to onAction.
 */
package app.health2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import torladex.TorlaDexEvent
import app.ui.text.MarkdownText

/**
 * Card with a score line tinted by color, a description of up to two lines, and an arrow. A tap
 * anywhere reports TorlaDexBlockClick.
 */
@Composable
fun showScoreCard(
    scoreText: String,
    scoreTypeText: String,
    color: Color,
    modifier: Modifier,
    onAction:(TorlaDexEvent) -> Unit,
) {

    val cardModifiers = Modifier.clip(RoundedCornerShape(4.dp))
    val theme = AppPalettes.resolveTheme(AppTheme.currentTheme())
    // Order matters here. Clip comes before background, so the fill gets the rounded corners.
    // Height comes after padding, so 66dp is the content area and the card is 66 + 6 + 6 = 78dp
    // tall.
    val containerModifiers = cardModifiers.background(theme.backgroundColor.card)
        .padding(start=8.dp, top=6.dp, end=8.dp, bottom=6.dp).height(66.dp)

    // The caller's modifier is appended last, so any size or padding it adds acts inside the fixed
    // content area rather than around the card.
    Box(
        modifier = containerModifiers.clickableNoRipple {
            onAction(TorlaDexEvent.TorlaDexBlockClick)
        }.then(modifier)
    ) {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                MarkdownText(text = scoreText,
                    style = AppTypography.B16Med.style,
                    color = color
                )

                // The weighted spacer takes the row's leftover width, which pushes the arrow to
                // the end edge however short the score text is.
                Spacer(modifier = Modifier.weight(1f))

                // A null content description marks the arrow as decorative, so accessibility
                // services skip it.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = theme.textColor.tertiary
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MarkdownText(
                    text = scoreTypeText,
                    color = theme.textColor.primary,
                    maxLines = 2,
                    style = AppTypography.B14Reg.style
                )
            }

        }
    }

}
