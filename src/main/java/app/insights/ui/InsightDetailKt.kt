/*
 * Shows a TorlaDex card's title followed by a small marker, chosen by isProUser: a premium badge
 * for pro users, or a tinted lock icon otherwise. Both sit in one Row aligned to the top.
 */
package app.insights.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.instrument9.HealthCard.TorlaDexCard
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

@Composable
fun InsightDetail(insight: TorlaDexCard) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title uses the primary text colour, and the marker after it is 10.dp in both
        // branches.
        Text(
            text = insight.title,
            modifier = Modifier,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B14Med.textStyle,
        )
        if (insight.isProUser) {
            // A Spacer with 2.dp start padding gives a 2.dp gap before the badge, which stays
            // top-aligned with the title.
            Spacer(modifier = Modifier.padding(start = 2.dp))
            Image(
                painter = painterResource(R.drawable.ic_premium_badge),
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )
        } else {
            // The Box lets the lock override the Row's Top alignment and sit at the bottom, raised
            // 4.dp, with the same 2.dp gap as the badge.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp, bottom = 4.dp)
                    .align(Alignment.Bottom),
            ) {
                // The lock is tinted with the secondary text colour, while the pro badge is drawn
                // untinted.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.textColor.secondary)
                )
            }

        }
    }
}
