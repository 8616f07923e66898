/*
 * Shows one labelled value line. On the left is the localized point value caption from
 * TermResolver in the secondary color. On the right is the caller's pointValue in the primary
 * color.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
internal fun drawPointValue(pointValue: String, termProvider: TermResolver) {
    Row(modifier = Modifier) {
        // The weighted caption fills the leftover width, which keeps the value at the row's end.
        Text(
            text = termProvider.resolve(PositionStrings.pointValueKey), // PointValue
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.appColors.textColor.secondary,
            style = AppTypography.H17Reg.textStyle,
        )
        // pointValue is shown exactly as passed in, with no formatting here.
        Text(
            text = pointValue,
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Reg.textStyle
        )
    }
}
