/*
 * Draws a label in the secondary text colour above a value in the primary text colour, both in
 * H17Reg and 10 dp apart. It returns null and draws nothing when `subtitle` is null, and returns
 * Unit otherwise.
 */
package app.tabs3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.ui.compose3.AppTypography

object TitleSubtitleText {

    @Composable
    fun showTitleAndSubtitle(
        title: String,
        subtitle: String?
    ): Unit? {
        // Returning before `Column` means no layout node is emitted, so a parent using `spacedBy`
        // reserves no gap for this row.
        if(subtitle == null) return null

        Column (
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.appPalette.textColor.secondary(),
                style = AppTypography.H17Reg.textStyle
            )

            Text(
                text = subtitle,
                color = MaterialTheme.colors.appPalette.textColor.primary(),
                style = AppTypography.H17Reg.textStyle
            )
        }
        return Unit
    }
}
