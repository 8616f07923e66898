/*
 * Draws a tappable row with an accent-coloured title followed by a link arrow icon, and reports
 * taps through onClick; it keeps no state of its own.
 */
package app.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun FinancialDataLink(
  onClick: () -> Unit,
  title: String
) {
  // Modifier order matters: the first 8dp horizontal padding lies outside the clickable area,
  // while the later 8dp/4dp padding lies inside it, so the touch target extends around the text.
  Row(
      modifier =
        Modifier.padding(horizontal = 8.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("ksFinancialDataLink"),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = title,
        color = MaterialTheme.colors.appColors.accent.primary,
        style = AppTypography.B14Reg.style
      )
      // The arrow aligns to the row's bottom, overriding the row's vertical centring, and has no
      // content description.
      Image(
        painter = painterResource(R.drawable.drawable_link_arrow),
        contentDescription = null,
        modifier = Modifier.align(Alignment.Bottom)
      )
    }
}
