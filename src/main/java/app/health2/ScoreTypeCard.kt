/*
 * Builds the same tappable, themed card layout as showScoreCard, but the top row pairs a small
 * tinted drawable with the arrow instead of colored score text. The card takes no score or color,
 * only description markdown, and it reports taps through onAction in the same way.
 */
package app.health2

import com.quaterex.investing.R
import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import torladex.TorlaDexEvent
import app.ui.text.MarkdownText

/**
 * Variant of the score card that shows an icon where the score text would be. It sends the same
 * TorlaDexBlockClick event, so the handler cannot tell the two cards apart.
 */
@Composable
fun showScoreTypeCard(
    scoreTypeText: String,
    modifier: Modifier,
    onAction:(TorlaDexEvent) -> Unit,
) {

    val cardModifiers = Modifier.clip(RoundedCornerShape(4.dp))
    val theme = AppPalettes.resolveTheme(AppTheme.currentTheme())
    // Height follows padding, so the content area is 68.3dp and the whole card is 80.3dp. That is
    // 2.3dp taller than showScoreCard, so the two cards differ in height when shown together.
    val containerModifiers = cardModifiers.background(theme.backgroundColor.card)
        .padding(start=8.dp, top=6.dp, end=8.dp, bottom=6.dp).height(68.3.dp)

    // The caller's modifier comes after the fixed height, so it cannot enlarge the card from
    // outside. Any padding or size it adds applies within the 68.3dp area.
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
                // ColorFilter.tint recolors the vector to the theme's accent icon color, whatever
                // its own fills are. At 12dp, the row's alignment centers it vertically against
                // the 24dp arrow.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.financial_health_icon),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(theme.accentColor.icon)
                )
                // Leftover row width goes to this spacer, so the icon stays at the start and the
                // arrow at the end.
                Spacer(modifier = Modifier.weight(1f))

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
