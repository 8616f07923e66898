/*
 * Shows a localized fair value title with a small icon, and below it the price string exactly as
 * the caller supplies it. No formatting or state is involved.
 */
package app.fairvalue6

import app.content.TermResolver
import app.icons.FairValueIcons
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import alritec.ProStrings as TermKeys
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

/**
 * A compact column with two rows.
 * Top row: "Fair Value" title followed by an icon
 * Bottom row: the price, preceded by a tinted icon when [showIcon] is false
 */
@Composable
fun FairValueStrip(
	price: String,
	showIcon: Boolean,
	termProvider: TermResolver
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is resolved through termProvider. Its 2dp end padding keeps it apart from
            // the 12dp icon beside it.
            Text(
                text = termProvider.resolve(TermKeys.fairValue),
                modifier = Modifier
                    .padding(end = 2.dp)
                    .testTag("fairValueStripTitle"),
                color = MaterialTheme.colors.appColors().textColor.primary,
                style = AppTypography.B14Reg.style
            )
            Image(
                imageVector = ImageVector.vectorResource(FairValueIcons.titleIcon),
                contentDescription = null,
				modifier = Modifier.size(12.dp)
            )
        }
        // Centering vertically lines the optional icon up with the price text. The 1dp top padding
        // separates this row from the title row.
        Row(
            modifier = Modifier.padding(top = 1.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when showIcon is false, so the flag works the opposite way to
            // what its name suggests.
            if (!showIcon) {
                // The padding is applied after size, so the 13dp box contains a 3dp end gap and
                // the image is drawn about 10dp wide.
                Image(
                    imageVector = ImageVector.vectorResource(FairValueIcons.priceIcon),
                    contentDescription = null,
					modifier = Modifier.size(13.dp).padding(end = 3.dp),
                    colorFilter = ColorFilter.tint(
						MaterialTheme.colors.appColors().statusColor.neutral
					)
                )
            }
            // The price is displayed unchanged and in bold. The test tag lets tests find this
            // text.
            Text(
                text = price,
                modifier = Modifier
                    .testTag("fairValueStripPrice"),
                color = MaterialTheme.colors.appColors().textColor.primary,
                style = AppTypography.B14Bold.style
            )
        }
    }
}
