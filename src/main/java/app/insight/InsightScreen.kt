/*
 * Draws a score scale with a marker over the segment for the card's health level, followed by the
 * card's subtitle in a color chosen by that level. The scale and the marker report their pixel
 * widths through onGloballyPositioned into saveable state, and the marker's offset lambda reads
 * that state to place itself. Until both widths arrive they are zero, so the marker starts at the
 * scale's left edge.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.instrument9.HealthCard
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.theme.resolveTheme

@Composable
fun InsightScreen(insight: HealthCard.TorlaDexCard) {
    // One fifth of the scale image's width: the width of a single score level
    var offset by rememberSaveable { mutableStateOf(0) }
    // Marker width in pixels, halved in the offset so that the marker's center, not its left edge,
    // lands on the segment center.
    var itemWidth by rememberSaveable { mutableStateOf(0) }
    val text = insight.subtitle
    val textStyle = AppTypography.B13Med.style

    // WEAK and FAIR use the negative and warning colors, and the three higher levels use accent
    // shades from light to strong. The value colors the subtitle text.
    val containerColor = when (insight.healthScore) {
        HealthCard.TorlaDexCard.HealthScoreLevel.WEAK -> resolveTheme(MaterialTheme.colors).baseColors.negative
        HealthCard.TorlaDexCard.HealthScoreLevel.FAIR -> resolveTheme(MaterialTheme.colors).baseColors.warning
        HealthCard.TorlaDexCard.HealthScoreLevel.GOOD -> resolveTheme(MaterialTheme.colors).accentColors.light
        HealthCard.TorlaDexCard.HealthScoreLevel.GREAT -> resolveTheme(MaterialTheme.colors).accentColors.medium
        HealthCard.TorlaDexCard.HealthScoreLevel.EXCELLENT -> resolveTheme(MaterialTheme.colors).accentColors.strong
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes the width left after the spacer and text. Both images start at its left edge, so
        // the marker's offset is measured from the scale's left edge.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1F),
            contentAlignment = Alignment.CenterStart,
        ) {
            Image(
                painter = painterResource(R.drawable.score_scale),
                contentDescription = null,
                modifier = Modifier.onGloballyPositioned { newSize ->
                    offset = newSize.size.width / 5
                },
            )
            Image(
                painter = painterResource(R.drawable.score_marker),
                contentDescription = null,
                modifier = Modifier
                    .width(8.dp)
                    .onGloballyPositioned { itemSize ->
                        itemWidth = itemSize.size.width
                    }
                    // Centers the marker over the segment of the current score level
                    .offset {
                        // Level k (1 to 5) gives offset*k - offset/2 - itemWidth/2, which is the
                        // center of segment k minus half the marker. For a 500 px scale and a 16
                        // px marker, GOOD gives 300 - 50 - 8 = 242, which centers the marker on
                        // the 200–300 segment.
                        IntOffset(
                            when (insight.healthScore) {
                                HealthCard.TorlaDexCard.HealthScoreLevel.WEAK -> offset
                                HealthCard.TorlaDexCard.HealthScoreLevel.FAIR -> offset * 2
                                HealthCard.TorlaDexCard.HealthScoreLevel.GOOD -> offset * 3
                                HealthCard.TorlaDexCard.HealthScoreLevel.GREAT -> offset * 4
                                HealthCard.TorlaDexCard.HealthScoreLevel.EXCELLENT -> offset * 5
                            } - itemWidth / 2 - (offset / 2),
                            0,
                        )
                    },
            )
        }
        Spacer(Modifier.width(5.dp))

        Text(
            text = text,
            style = textStyle,
            color = containerColor,
        )
    }
}
