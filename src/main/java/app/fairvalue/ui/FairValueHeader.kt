/*
 * Draws a full-width, tappable header row for the fair-value section: a sparkles icon, a title
 * image, and an expand arrow at the far end. The header holds no state of its own; the caller owns
 * the expanded flag and the click handler. Tapping anywhere on the row calls onHeaderClicked, and
 * the arrow shows whatever expanded value is passed back in.
 */
package app.fairvalue.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors as lchThemeColors
import markets.expandable.ExpandArrowIcon

@Composable
internal fun FairValueHeader(
    expanded: Boolean,
    onHeaderClicked: () -> Unit,
) {
    // Modifier order matters: clickable and background come before padding, so the tap target and
    // the rounded background also cover the padded area. indication = null removes the press
    // ripple, and the remembered interaction source persists across recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onHeaderClicked,
            )
            .background(
                MaterialTheme.colors.lchThemeColors.backgroundColor.secondary,
                RoundedCornerShape(CornerSize(4.dp))
            )
            .padding(
                vertical = 18.dp,
                horizontal = 11.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks this image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.lg_sparkles),
            contentDescription = null,
        )

        Image(
            painter = painterResource(R.drawable.most_undervalued_title),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
        )

        // Pushes the arrow to the end of the row
        Spacer(modifier = Modifier.weight(1f))

        // The arrow reflects the caller's expanded flag.
        ExpandArrowIcon(
            expanded,
            MaterialTheme.colors.lchThemeColors.textColor.primary,
        )
    }
}
