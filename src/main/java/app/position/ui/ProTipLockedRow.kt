/*
 * Draws one fixed placeholder row for a locked tip: a rounded 32dp bar with a lock icon and a
 * single line of dashes. It takes no parameters, so every instance looks the same and responds to
 * no input. Its colours come from the theme's control and tertiary-text colours, so it follows the
 * active theme. The test tag on the row lets UI tests find and count locked rows.
 */
package app.position.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
internal fun renderProTipLockedRow(
) {
    // Fixed height and full width give each locked row the same size whatever the screen width.
    // The background is clipped to 4dp corners.
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.appColors.controls.background,
                shape = RoundedCornerShape(4.dp)
            )
            .testTag("proTipLockedRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Leaves a 12dp inset before the lock icon.
        Spacer(modifier = Modifier.width(12.dp))

        // A null contentDescription marks the icon as decorative for accessibility. The tint
        // recolours it with the theme's icon colour.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.controls.icon)
        )

        // Placeholder dashes standing in for the hidden tip text
        Text(
            text = buildString {
                // 100 repeats build a 200-character string. With maxLines = 1 and a weight(1f)
                // width, whatever does not fit is clipped at the row's end instead of wrapping.
                repeat(100) {
                    append("- ")
                }
            },
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            maxLines = 1,
            style = AppTypography.B14Reg.style,
        )


    }
}
