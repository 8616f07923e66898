/*
 * Builds the button that asks for a text-message code. It is active only when the phone is valid
 * and no request delay is running. Taps go out as TextCodeClicked through onAction; the caller
 * decides what happens and reports progress back through data.isTextingTheCode.
 */
package app.phone.ui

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
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import webinar.consent.phone.PhoneData
import webinar.consent.phone.PhoneEvent

/**
 * Full-width button that sends TextCodeClicked. While data.isTextingTheCode is set, it shows a spinner in
 * place of its label.
 */
@Composable
internal fun TermsRow(
    data: PhoneData,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    // activeMode drives clickability, background and label color together. For example, a valid
    // phone with isOnRequestDelay true gives false, so the button ignores taps and uses the
    // inactive colors until the delay flag clears. isTextingTheCode is not part of it, so taps are
    // still accepted while the spinner shows.
    val activeMode = data.isPhoneValid && !data.isOnRequestDelay

    // clickable is the outermost modifier, so the touch area covers the whole box, including the
    // 10dp vertical padding applied after the rounded background.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(enabled = activeMode) { onAction(PhoneEvent.TextCodeClicked) }
                .background(
                    if (activeMode) {
                        resolveTheme(MaterialTheme.colors).button.activeBackground
                    } else {
                        resolveTheme(MaterialTheme.colors).button.inactiveBackground
                    },
                    RoundedCornerShape(4.dp),
                )
                .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Spinner and label share the same slot; alpha swaps them without changing the layout size.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .size(16.dp)
                    .alpha(if (data.isTextingTheCode) 1f else 0f),
            color = resolveTheme(MaterialTheme.colors).button.content,
            strokeWidth = 2.dp,
        )
        // When inactive, the label switches to the secondary text color, while the spinner always
        // uses the button content color.
        Text(
            text = termProvider.resolve(SignUpTexts.textCodeLabel),
            modifier = Modifier.alpha(if (data.isTextingTheCode) 0f else 1f),
            style = AppTypography.B16Med.toTextStyle(),
            color =
                if (activeMode) {
                    resolveTheme(MaterialTheme.colors).button.content
                } else {
                    resolveTheme(MaterialTheme.colors).textColor.secondary
                },
        )
    }
}
