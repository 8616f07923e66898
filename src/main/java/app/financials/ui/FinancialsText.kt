/*
 * Shows one string in the secondary text colour, aligned to the bottom-end corner of a full-width
 * box and using the regular 14 typography, with ellipsis overflow.
 */
package app.financials.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.theme.theme
import app.ui.compose3.AppTypography

@Composable
fun FinancialsText(
    text: String,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // BottomEnd alignment and end padding both follow layout direction, so in RTL the text and
        // its 12dp gap move to the left edge.
        Text(
            modifier =
                Modifier
                    .padding(end = 12.dp),
            text = text,
            color = MaterialTheme.colors.theme.textColor.secondary,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.B14Reg.style,
        )
    }
}
