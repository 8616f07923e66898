/*
 * Displays a title above a body text in a start-aligned column with 8dp padding on every side.
 * Both texts use the theme's content color and differ only in text style.
 */
package app.indicator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun drawTitleBody(
    title: String,
    body: String,
) {
    // This padding surrounds the whole column and adds nothing between the texts. The 4dp spacer
    // supplies that gap.
    Column(
        modifier = Modifier.padding(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = resolveTheme(MaterialTheme.colors).base.content,
            style = AppTypography.B13Med.textStyle()
        )

        Spacer(
            modifier = Modifier.height(4.dp),
        )

        Text(
            text = body,
            color = resolveTheme(MaterialTheme.colors).base.content,
            style = AppTypography.B13Reg.textStyle()
        )
    }
}
