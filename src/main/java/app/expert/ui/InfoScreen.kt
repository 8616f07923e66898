/*
 * Draws the verification code step as one centred column from a CodeData snapshot, resolving every
 * text through a TermResolver taken from Koin. It keeps no state of its own. Each keystroke and
 * tap is wrapped in a WebinarVerifyAction and handed to onAction, and what is shown changes only
 * when the caller passes in a new CodeData.
 */
package app.expert.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.verification.VerificationStrings
import app.webinar.verify2.CodeData
import app.webinar.verify2.WebinarVerifyAction
import org.koin.compose.koinInject

/**
 * The body of the webinar code screen: the expert, where the code was sent, the code field, the
 * verify button and the link for a code that did not arrive.
 */
object InfoScreen {

    @Composable
    fun showInfo(data: CodeData, onAction: (WebinarVerifyAction) -> Unit) {
        // koinInject looks up the resolver in the current Koin scope during composition, and this
        // one instance is then passed to each child that needs it.
        val termProvider = koinInject<TermResolver>()
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ExpertHeader(data.webinar.expertImageUrl, termProvider)
            PhoneDescription(data.phone, termProvider)
            // The field is controlled: it shows data.code, so a typed character appears only after
            // the caller turns CodeTyped into a new CodeData that holds the updated code. The
            // Number keyboard type only chooses which keyboard is shown.
            OutlinedTextField(
                value = data.code,
                onValueChange = { onAction(WebinarVerifyAction.CodeTyped(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(termProvider.resolve(VerificationStrings.code)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                // The typed code in the theme's text colour, as the phone step's field has it.
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                ),
            )
            // The button gets the whole CodeData and onAction, unlike the header and the phone
            // text, which each take a single field.
            ConsentButton(data, termProvider, onAction)
            // This plain Text is made clickable to act as the link, and it takes the theme's
            // accent colour so it stands apart from the body text.
            Text(
                text = termProvider.resolve(VerificationStrings.didNotReceiveCode),
                modifier = Modifier.clickable { onAction(WebinarVerifyAction.CodeNotReceivedClicked) },
                color = AppPalettes.resolveTheme(MaterialTheme.colors).accentColor.primary,
                style = AppTypography.B14Med.style,
            )
        }
    }
}
