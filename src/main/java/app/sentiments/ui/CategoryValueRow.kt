/*
 * Draws one full-width row with a title on the left and two fixed-size value cells on the right,
 * each cell with its own text colour and background. The title box takes all width the two cells
 * and their gap leave over, so long titles shrink or wrap while the cells keep their size. The row
 * carries the caller's test tag, and its three texts carry fixed tags that repeat in every row.
 */
package app.sentiments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * Colour defaults read the current palette each time a call leaves them out. Because itemValue2
 * has no default but follows defaulted parameters, a positional call must pass every argument
 * before it, so callers usually name it.
 */
@Composable
fun CategoryValueRow(
    itemTitle: String,
    itemValue: String,
    testTag : String,
    itemValueColor : Color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
    itemValueBackground : Color = Color.Transparent,
    itemValue2: String,
    itemValueColor2: Color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
    itemValueBackground2: Color = Color.Transparent,
    ){
    // The 53.5dp height and the 12dp end padding are fixed, so every row has the same height
    // whatever its text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.5.dp)
            .padding(
                end = 12.dp,
            )
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the title what is left after 96 + 4 + 96 + 12 = 208dp. On a 360dp-wide
        // row that leaves 152dp.
        Box(
            modifier = Modifier.weight(1F),
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .testTag("categoryTitle"),
                text = itemTitle,
                color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
                style = AppTypography.H17Reg.style
            )
        }

        // The 45dp cell sits inside the 53.5dp row and is centred vertically, leaving 4.25dp above
        // and below. Its background fills only the cell.
        Box(
            modifier = Modifier
                .background(itemValueBackground)
                .height(45.dp)
                .width(96.dp),
            contentAlignment = Alignment.Center
        ) {
            // No textAlign is set here, so wrapped lines keep the default alignment inside the
            // centred box.
            Text(
                modifier = Modifier.testTag("categoryValueOne"),
                text = itemValue,
                color = itemValueColor,
                style = AppTypography.B14Med.style,
            )
        }
        // This 4dp gap is part of the 208dp the title box gives up.
        Spacer(Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .background(itemValueBackground2)
                .height(45.dp)
                .width(96.dp),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the first cell, this text centres each wrapped line and keeps 2dp clear of
            // the cell's sides.
            Text(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .testTag("categoryValueTwo"),
                text = itemValue2,
                color = itemValueColor2,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.style,
            )
        }

    }
}
