/*
 * Draws a vertically stacked, horizontally centered header. It shows a 63dp image loaded from
 * expertImageUrl, a 32dp gap, and then centered text. The text comes from termProvider for
 * SignUpTexts.webinarsContactAgree.
 */
package app.expert.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.AppPalettes
import coil.compose.AsyncImage as RemoteImage
import app.ui.compose3.AppTypography

@Composable
fun ExpertHeader(expertImageUrl: String, termProvider: TermResolver) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Coil's AsyncImage loads the URL. The content description is null, so accessibility
        // services get no label for the image.
        RemoteImage(expertImageUrl, null, Modifier.size(63.dp))
        Spacer(modifier = Modifier.height(32.dp))
        // The colour is looked up through AppPalettes from the current MaterialTheme color scheme,
        // so it changes with the active theme.
        Text(
            text = termProvider.resolve(SignUpTexts.webinarsContactAgree),
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.B14Med.style,
        )
    }
}
