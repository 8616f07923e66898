/*
 * Draws the single-line numeric field for the verification code. It keeps no state of its own: it
 * shows the code passed in and reports every edit upward as CodeTyped. The caller must therefore
 * feed the new value back as code, or typed characters never appear.
 */
package app.emailverification.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.content.TermResolver
import app.verification2.VerifyCodeEvent
import app.ui.strings2.AuthStrings
import app.ui.compose3.AppTypography
import app.theme.textInput as inputFieldStyle
import app.ui.text.AppTextField
import app.ui.modifiers.testTag
import app.theme.resolveTheme

/**
 * The field fills 60% of the available width and carries the test tag codeTextField, so UI tests
 * can find it.
 */
@Composable
internal fun VerificationCodeField(code: String, termProvider: TermResolver, onAction: (VerifyCodeEvent) -> Unit) {
    // KeyboardType.Number only picks the soft keyboard layout. Nothing here filters input, so
    // non-digit characters from a paste or a hardware keyboard still reach onValueChange
    // unchanged.
    AppTextField(
        modifier = Modifier
            .fillMaxWidth(fraction = 0.60f)
            .inputFieldStyle()
            .testTag("codeTextField"),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        value = code,
        textStyle = AppTypography.B16Reg.style,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = resolveTheme(MaterialTheme.colors).textColor.primary,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = resolveTheme(MaterialTheme.colors).palette.secondary,
            unfocusedIndicatorColor = resolveTheme(MaterialTheme.colors).palette.neutral
        ),
        placeholder = {
            Text(
                text = termProvider.resolve(term = AuthStrings.code),
                color = resolveTheme(MaterialTheme.colors).palette.secondary,
                style = AppTypography.B16Reg.style
            )
        },
        onValueChange = { onAction(VerifyCodeEvent.CodeTyped(code = it)) }
    )
}
