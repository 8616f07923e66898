/*
 * Renders a full-width outlined button that sends PhoneEvent.CallCodeClicked. It is enabled only
 * when the phone is valid and no request delay is active. The enabled flag picks both the text
 * colour and the border colour. While a call is in progress, a spinner and the label swap places
 * inside the same box.
 */
package app.phone.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.appColors
import app.ui.compose3.AppTypography
import webinar.consent.phone.PhoneData
import webinar.consent.phone.PhoneEvent

@Composable
internal fun CallCodeRow(
    data: PhoneData,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    // Both conditions must hold: a valid phone with isOnRequestDelay true still gives a disabled
    // row, with secondary text and an outline border.
    val isEnabled = data.isPhoneValid && !data.isOnRequestDelay
    val isCalling = data.isCallingWithTheCode
    val label = termProvider.resolve(SignUpTexts.callCodeLabel)
    val textColor = if (isEnabled) {
        MaterialTheme.colors.appColors.palette.contrast
    } else {
        MaterialTheme.colors.appColors.textColor.secondary
    }
    val borderColor = if (isEnabled) {
        MaterialTheme.colors.appColors.palette.contrast
    } else {
        MaterialTheme.colors.appColors.palette.outline
    }

    // The clickable sits before border and padding in the chain, so the tap area spans the whole
    // bordered box, padding included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled) { onAction(PhoneEvent.CallCodeClicked) }
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner and the label swap visibility through alpha while a call is in progress
        CircularProgressIndicator(
            modifier = Modifier
                .size(16.dp)
                .alpha(if (isCalling) 1f else 0f),
            color = MaterialTheme.colors.appColors.palette.contrast,
            strokeWidth = 2.dp,
        )
        // The label stays composed even at alpha 0, so the box keeps the text's height and does
        // not jump in size when the spinner shows.
        Text(
            text = label,
            style = AppTypography.B16Med.style,
            color = textColor,
            modifier = Modifier.alpha(if (isCalling) 0f else 1f),
        )
    }
}
