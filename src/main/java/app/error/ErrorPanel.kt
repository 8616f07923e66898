/*
 * Draws a centered error block: an icon in a fixed slot, a title, a description, and an outlined
 * button that passes its clicks to onReport. All three strings are looked up through the given
 * TermResolver using ErrorStateTexts keys, so the resolver decides the wording. Colors come from
 * the theme's appColors on the Material color scheme, and each text element carries a test tag so
 * tests can find it.
 */
package app.error

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.errorstate.ErrorStateTexts
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.modifiers.testTag
import app.ui.compose3.AppTypography

/**
 * Error panel with a centered icon, error title, description and a report button.
 */
@Composable
fun ErrorPanel(
    termProvider: TermResolver,
    onReport: () -> Unit = {}
) {
    // Only horizontal centering is set here; the column's height comes from its children, so the
    // caller's container decides where it sits vertically.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 48dp square is larger than the 36 by 30 icon, so the centered icon gets 6dp of space
        // on each side and 9dp above and below.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Color.Unspecified keeps the drawable's own colors, and the null contentDescription
            // leaves the icon without a text label for accessibility services.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(36.dp, 30.dp),
                tint = Color.Unspecified
            )
        }

        Spacer(modifier = Modifier.height(10.dp) )

        // Error Title
        Text(
            text = termProvider.resolve(ErrorStateTexts.loadingErrorTitle),
            style = AppTypography.H17Med.textStyle(),
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            modifier = Modifier.testTag("errorTitle")
        )

        Spacer(modifier = Modifier.height(10.dp) )

        // Error Description
        Text(
            text = termProvider.resolve(ErrorStateTexts.description),
            style = AppTypography.B14Reg.textStyle(),
            color = MaterialTheme.colorScheme.appColors.textColor.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("errorBody")
        )

        Spacer(modifier = Modifier.height(21.dp) )

        // Report Button
        OutlinedButton(
            onClick = onReport,
            modifier = Modifier.testTag("errorButton") ,
            shape = RoundedCornerShape(5.dp),
            border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.appColors.accentColor.border),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent)
        ) {
            Text(
                text = termProvider.resolve(ErrorStateTexts.reportButton),
                style = AppTypography.B14Reg.textStyle(),
                color = MaterialTheme.colorScheme.appColors.accentColor.text,
            )
        }
    }

}
