/*
 * Renders a single-line email field whose text is owned by the caller: each edit goes out as
 * EmailTyped, and the field shows only what comes back in email. The keyboard is set for email
 * entry with no auto-capitalization and a Next IME action.
 */
package app.signin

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
import app.login.state.LoginAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.theme.textInput as inputField
import app.ui.modifiers.testTag
import app.ui.text.AppTextField
import signin.strings.SignInStrings

/**
 * No state is remembered here. If the caller does not feed the typed text back into email, the
 * field keeps showing the old value.
 */
@Composable
fun EmailInput(
    email: String,
    enabled: Boolean,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // With a transparent background, only the underline indicator changes colour between focus
    // states. The placeholder reuses the focused indicator colour, and the emailTextField tag lets
    // UI tests find the field.
    AppTextField(
        modifier = Modifier
            .fillMaxWidth()
            .inputField()
            .testTag("emailTextField"),
        value = email,
        onValueChange = { onEmailChanged(onAction, it) },
        textStyle = AppTypography.B16Reg.style,
        placeholder = {
            Text(
                text = termProvider.resolve(SignInStrings.emailHint),
                color = MaterialTheme.colors.appColors.palette.inputFocused,
                style = AppTypography.B16Reg.style,
            )
        },
        trailingIcon = {},
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.colors.appColors.textColor.primary,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colors.appColors.palette.inputFocused,
            unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.inputUnfocused,
            errorIndicatorColor = MaterialTheme.colors.appColors.palette.inputError,
        ),
    )
}

/**
 * The whole current text is forwarded, not a delta, so clearing the field sends an empty string.
 */
private fun onEmailChanged(onAction: (LoginAction) -> Unit, it: String) {
    onAction(LoginAction.EmailTyped(it))
}
