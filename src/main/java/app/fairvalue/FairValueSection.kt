/*
 * Shows a fair-value reading as two end-aligned lines: a label fetched through the term resolver,
 * and the value string below it. Both are tinted with the colour resource from the value's type.
 * An indicator icon can optionally sit before the value, in the same row.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import com.quaterex.investing.R
import instrument.screen2.FairValueData

@Composable
fun FairValueSection(fairValue: FairValueData, showIcon: Boolean, termProvider: TermResolver) {
    Column(modifier = Modifier) {
        // The type supplies only a key, and the resolver turns it into text at composition. The
        // label therefore shows whatever the resolver returns for that key.
        Text(
            text = fairValue.type.labelKey.let { termProvider.resolve(it) },
            modifier = Modifier.align(Alignment.End),
            style = AppTypography.H17Med.style,
            color = colorResource(fairValue.type.colorRes)
        )
        // Alignment.End follows the layout direction, so in a right-to-left locale both lines move
        // to the left edge.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showIcon is false, the row holds only the value text and spacedBy adds no gap.
            if (showIcon) {
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_fair_value_indicator),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 4.dp),
                    tint = MaterialTheme.colors.appColors.icons.tint
                )
            }
            // Forcing left-to-right text direction keeps the characters of the value string in
            // their given order, even inside a right-to-left layout.
            Text(
                fairValue.valueStr,
                color = colorResource(fairValue.type.colorRes),
                style = AppTypography.H17Med.style.copy(textDirection = TextDirection.Ltr)
            )
        }
    }
}
