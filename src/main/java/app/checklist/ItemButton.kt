/*
 * Renders one category as a rounded outlined button, and a tap passes that item to the callback.
 * The item's active flag sets the text, fill and border colors together. An active item becomes an
 * accent-filled chip, and an inactive one stays transparent with a neutral border. Pro items also
 * get a small icon after the title.
 */
package app.checklist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.keystatistics.model.KeyStatisticCategoryItem
import app.theme.appTheme
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

@Composable
fun drawItemButton(
    item: KeyStatisticCategoryItem,
    onClick: (KeyStatisticCategoryItem) -> Unit
) {
    val theme = MaterialTheme.colors.appTheme
    val contentColor = if (item.isActive) {
        theme.colors.onAccent
    } else {
        theme.textColor.secondary
    }

    val containerColor = if (item.isActive) {
        theme.colors.accent
    } else {
        Color.Transparent
    }

    // An active border uses the same accent as the fill, so the outline merges into the
    // background. An inactive border uses the theme's border color.
    val border = if (item.isActive) {
        theme.colors.accent
    } else {
        theme.colors.border
    }

    // The 8dp end padding leaves a gap before the next button when buttons sit side by side in a
    // row. The click lambda passes along the same item this button was drawn from.
    OutlinedButton(
        onClick = { onClick(item) },
        modifier = Modifier
            .padding(0.dp, 0.dp, 8.dp, 0.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, border),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = containerColor
        ),
        content = {
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title color comes from the active flag above. Without it, the button's
                // default content color would be used.
                Text(
                    text = item.title,
                    color = contentColor,
                    style = AppTypography.B14Med.style
                )

                /**
                 * Add icon if item is pro
                 */
                if (item.isPro) {
                    // A 2dp gap keeps the pro icon from touching the title. It is added only for
                    // pro items, so other buttons end right after their text.
                    Spacer(modifier = Modifier.width(2.dp))

                    // A null content description marks the icon as decorative, so accessibility
                    // services skip it. Fit scaling keeps the drawable's proportions inside the
                    // fixed 10 by 11dp box.
                    Image(
                        painter = painterResource(id = R.drawable.ic_pro),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.size(10.dp, 11.dp)
                    )
                }
            }
        }
    )
}
