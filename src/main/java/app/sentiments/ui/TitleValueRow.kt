/*
 * Draws a row with the same geometry as CategoryValueRow: a weighted title box, then two 96x45dp
 * value cells 4dp apart. It sets no test tags, uses a bold title style and uses smaller text in
 * the first cell. Colours and backgrounds come from the caller, with palette and transparent
 * defaults.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * The parameters match CategoryValueRow without testTag, so itemValue2 again needs naming or every
 * earlier argument.
 */
@Composable
fun TitleValueRow(
    itemTitle: String,
    itemValue: String,
    itemValueColor : Color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
    itemValueBackground : Color = Color.Transparent,
    itemValue2: String,
    itemValueColor2: Color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
    itemValueBackground2: Color = Color.Transparent,
    ){
    // Same fixed 53.5dp height and 12dp end padding, so the title gets the full width minus 208dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(53.5.dp)
            .padding(
                end = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1F),
        ) {

            // The title uses H17Bold here, whereas CategoryValueRow uses H17Reg.
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = itemTitle,
                color = AppPalettes.resolveTheme(AppTheme.palette).textColor.color,
                style = AppTypography.H17Bold.style
            )
        }

        Box(
            modifier = Modifier
                .background(itemValueBackground)
                .height(45.dp)
                .width(96.dp),
            contentAlignment = Alignment.Center
        ) {

            // This copies B13Med with its font size forced to 12sp, so the first cell's text is
            // smaller than the second cell's B14Med.
            Text(
                text = itemValue,
                color = itemValueColor,
                style = AppTypography.B13Med.style.copy(fontSize = 12.sp),
            )
        }
        Spacer(Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .background(itemValueBackground2)
                .height(45.dp)
                .width(96.dp),
            contentAlignment = Alignment.Center
        ) {

            // No textAlign is set, unlike CategoryValueRow's second cell, so wrapped lines here
            // are not centred line by line.
            Text(
                modifier = Modifier
                    .padding(horizontal = 2.dp),
                text = itemValue2,
                color = itemValueColor2,
                style = AppTypography.B14Med.style,
            )
        }

    }
}
