package app.search.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import webinar.consent.phone.PhoneEvent

@Composable
internal fun showTermsLink(
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    // clickable comes before padding, so the 8dp vertical padding is part of the touch area. A tap
    // sends DismissDorsaDex, the same event the dialog sends on back press or an outside
    // tap.
    val linkModifier = Modifier
        .clickable { onAction(PhoneEvent.DismissDorsaDex) }
        .padding(vertical = 8.dp)
        .fillMaxWidth()
    val text = termProvider.resolve(SignUpTexts.webinarsContactAgree)

    Text(
        text = text,
        modifier = linkModifier,
        color = MaterialTheme.colors.resolveTheme().textColor.primary,
        textAlign = TextAlign.Center,
        style = AppTypography.H17Reg.style
    )
}
