package app.expert.ui

import androidx.compose.runtime.Composable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.CodeData as WebinarVerifyData
import app.verification.VerificationStrings

@Composable
fun ConsentButton(data: WebinarVerifyData, termProvider: TermResolver, onAction: (WebinarVerifyAction) -> Unit) {
    // Clicks need a typed code and must not be in the isVerifyingCode state. That state also swaps
    // the label for the spinner, so the button cannot be tapped while the spinner shows.
    val verifyEnabled =
        data.code.isNotEmpty() && !data.isVerifyingCode
    // The colour depends only on the code. With a code and isVerifyingCode set, the button
    // looks active but ignores taps.
    val verifyButtonBackground = if (data.code.isNotEmpty()) {
        AppPalettes.resolveTheme(MaterialTheme.colors).accentColor.container
    } else {
        AppPalettes.resolveTheme(MaterialTheme.colors).accentColor.disabledContainer
    }

    // Because clickable comes before padding, the vertical padding is part of the tap area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = verifyEnabled,
                onClick = {
                    onAction(WebinarVerifyAction.VerifyClicked)
                }
            )
            .background(verifyButtonBackground, RoundedCornerShape(4.dp))
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Progress and label share the same spot; only one of them is visible at a time
        CircularProgressIndicator(
            modifier = Modifier
                .size(16.dp)
                .alpha(if (data.isVerifyingCode) 1f else 0f),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).accentColor.primary,
            strokeWidth = 2.dp
        )
        // Alpha is used instead of dropping the composable, so both children stay measured and the
        // button keeps the same height when label and spinner swap.
        Text(
            text = termProvider.resolve(VerificationStrings.verifyCode),
            modifier = Modifier.alpha(if (data.isVerifyingCode) 0f else 1f),
            color = if (data.code.isNotEmpty()) {
                AppPalettes.resolveTheme(MaterialTheme.colors).accentColor.primary
            } else {
                AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary
            },
            style = AppTypography.B16Med.style
        )
    }
}
