/*
 * Draws a small rounded badge holding the unlock text followed by the pro icon. The card uses it
 * only for users who are not pro. The border, background and text colours come from the resolved
 * theme, and the caller's modifier supplies placement such as vertical alignment.
 */
package app.insights.fairvalue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun UnlockText(
    unlockText: String,
    modifier: Modifier,
) {
    // The border and background come before the caller's modifier, which is chained last with
    // then, so any padding a caller passes would sit inside the outline rather than outside it.
    Row(
        modifier = Modifier
            .border(
                width = 0.5.dp,
                brush = MaterialTheme.colors.resolveTheme().borderBrushes.outline,
                shape = RoundedCornerShape(4.dp),
            )
            .background(MaterialTheme.colors.resolveTheme().backgroundColor.secondary, RoundedCornerShape(4.dp))
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = unlockText,
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            color = MaterialTheme.colors.resolveTheme().textColor.primary,
            style = AppTypography.C12Med.style,
        )
        // The text has 10dp start and 6dp end padding, and this box adds 10dp after the icon. The
        // badge therefore has 10dp on both outer edges and 6dp between the text and the icon.
        Box(modifier = Modifier.padding(end = 10.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_pro),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )
        }
    }
}
