/*
 * Shows a date label as a row: a calendar icon followed by the date text, both centered
 * vertically. The text is colored with the theme's date color.
 */
package app.content.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.compose3.AppTypography
import com.quaterex.investing.R
import app.theme.appColors

@Composable
fun DateHeader(date: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.calendar),
            contentDescription = null
        )
        // For a date "X" the text reads " | X", so the separator sits right after the icon.
        Text(
            text = " | $date",
            color = MaterialTheme.colors.appColors.palette.dateText,
            style = AppTypography.B14Reg.style
        )
    }
}
