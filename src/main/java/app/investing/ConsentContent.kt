/*
 * Draws the button that completes enrollment. The button is a full-width rounded box whose colors
 * follow isConsented and whose tap sends RegisterClicked. A spinner and the label are stacked in
 * the same centered box, and alpha switches between them, so the button keeps its size while a
 * request is in flight.
 */
package app.investing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.consent.ConsentEvent
import app.consent.ConsentData
import app.content.TermResolver
import app.enrollment.EnrollmentStrings
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.theme

@Composable
fun ConsentContent(
    data: ConsentData,
    termProvider: TermResolver,
    onAction: (ConsentEvent) -> Unit,
) {
    // Taps work only when both flags allow them. For example, isConsented=true with isLoading=true
    // disables the box, which blocks a second RegisterClicked during loading. The padding comes
    // last, so the tap area and the colored area both include the 10dp vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = data.isConsented && !data.isLoading,
                onClick = { onAction(ConsentEvent.RegisterClicked) }
            )
            .background(
                color = if (data.isConsented) MaterialTheme.colors.theme.accent.surface else MaterialTheme.colors.theme.accent.background,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Progress and label share the slot; alpha decides which one shows while loading
        CircularProgressIndicator(
            modifier = Modifier
                .size(16.dp)
                .alpha(if (data.isLoading) 1.0f else 0.0f),
            color = MaterialTheme.colors.theme.accent.primary,
            strokeWidth = 2.dp,
        )

        // The label stays composed at alpha 0 while loading, so it still sets the box's size
        // instead of letting it shrink to the 16dp spinner. Its secondary color when not consented
        // matches the disabled state.
        Text(
            text = termProvider.resolve(EnrollmentStrings.completeEnrollment),
            modifier = Modifier.alpha(if (data.isLoading) 0.0f else 1.0f),
            color = if (data.isConsented) MaterialTheme.colors.theme.accent.primary else MaterialTheme.colors.theme.textColor.secondary,
            style = AppTextStyle.B16Med.style
        )
    }
}
