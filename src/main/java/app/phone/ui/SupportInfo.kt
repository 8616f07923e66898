/*
 * Draws a centered column for an error state: the selected country's flag, loaded asynchronously
 * with Coil, then the general error title and the enrollment text, both resolved through the
 * TermResolver. It only reads PhoneData and sends no events.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import coil.compose.AsyncImage
import webinar.consent.phone.PhoneData

@Composable
internal fun SupportInfo(
    data: PhoneData,
    termProvider: TermResolver,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image model is the flag of the country held in data.countriesData, drawn at a fixed
        // 63dp square. contentDescription is null, so accessibility services treat it as
        // decorative.
        AsyncImage(
            model = data.countriesData.country.flag,
            contentDescription = null,
            modifier = Modifier.size(63.dp),
        )
        // The spacers set fixed gaps of 32dp and 64dp. The Column has no width modifier, so it is
        // as wide as its widest child and centers the others against that width.
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = termProvider.resolve(SignUpTexts.generalErrorTitle),
            style = AppTypography.B14Med.toTextStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            text = termProvider.resolve(SignUpTexts.enrollment),
            style = AppTypography.B14Med.toTextStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            textAlign = TextAlign.Center,
        )
    }
}
