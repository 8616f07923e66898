/*
 * Draws a full-width clickable header row with an icon, a title image and a rotating expand
 * indicator pushed to the right edge. Tapping anywhere on the row calls onHeaderClicked, and
 * expanded drives the indicator.
 */
package app.ui.header

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.expandable.RotatingIcon

@Composable
fun NewsHeader(expanded: Boolean, onHeaderClicked: () -> Unit) {
    val onClickAction = ({ onHeaderClicked() })
    // Remembered so the same source survives recomposition, and passing it with a null indication
    // turns off the ripple on tap.
    val interactionSource = remember { MutableInteractionSource() }
    val themeColors = MaterialTheme.colors.resolveTheme()

    // Modifier order matters here. Clickable comes first so the padded area is tappable, and
    // background comes before padding so the rounded colored box includes the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickAction
            )
            .background(
                color = themeColors.backgroundColor.secondary,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 11.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves both images unlabeled for accessibility services.
        Image(
            painter = painterResource(R.drawable.news_header_icon),
            contentDescription = null,
        )
        Image(
            painter = painterResource(R.drawable.news_header_title),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
        )
        // Takes all leftover width, pushing the indicator to the end of the row.
        Spacer(
            modifier = Modifier.weight(
                weight = 1f,
            )
        )
        RotatingIcon(expanded = expanded, tint = themeColors.textColor.primary)
    }
}
