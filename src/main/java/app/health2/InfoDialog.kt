/*
 * Draws the content of an info popup: a header row with the title and a small close icon, then the
 * body text below it. The title takes whatever row width the icon leaves, so a long title wraps
 * rather than pushing the icon out of view. Tapping the icon only calls onDismiss, so the caller
 * owns whether the popup is visible.
 */
package app.health2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import com.quaterex.investing.R

/**
 * Holds no state of its own; it can be placed anywhere a caller wants the title, close icon and
 * body shown together.
 */
@Composable
fun showInfoDialog(title: String, body: String, onDismiss: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) measures the icon first and gives the title the rest of the row, which
            // keeps the icon pinned to the end.
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.resolveTheme().black.main,
                style = AppTypography.B14Bold.style
            )
            // The tint repaints the drawable in the same theme color as both texts, whatever color
            // the vector itself carries.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(8.dp)
                    .clickableNoRipple(onClick = onDismiss),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.resolveTheme().black.main)
            )
        }
        // The body gets the smaller regular style and a 4dp gap so it reads as secondary to the
        // title.
        Text(
            body,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.resolveTheme().black.main,
            style = AppTypography.B13Reg.style
        )
    }
}
