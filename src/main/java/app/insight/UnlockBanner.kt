/*
 * Renders a rounded pill with the accent background that holds the given text and an unlock icon,
 * both tinted with the contrast color.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.theme.resolveTheme

@Composable
fun UnlockBanner(
    unlockText: String,
    modifier: Modifier,
) {
    // The background is applied before the caller's modifier, so any padding passed in lies inside
    // the rounded fill rather than around it.
    Row(
        modifier =
            Modifier
                .background(
                    resolveTheme(MaterialTheme.colors).accentColors.background,
                    shape = RoundedCornerShape(4.dp),
                ).then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 10 dp start padding matches the icon's 10 dp end padding, which gives equal insets
        // at both ends. The 6 dp end padding is the gap before the icon.
        Text(
            text = unlockText,
            modifier = Modifier.padding(start = 10.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
            color = resolveTheme(MaterialTheme.colors).baseColors.contrast,
            style = AppTypography.C12Med.style,
        )

        Image(
            painter = painterResource(R.drawable.unlock_icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp).size(10.dp),
            colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).baseColors.contrast),
        )
    }
}
