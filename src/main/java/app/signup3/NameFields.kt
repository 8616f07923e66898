/*
 * Draws the sign-up name row and email field, sending each edit to onChange or onAction as a
 * SignUpAction. All three fields go through the private SignUpField, which puts the caller's
 * modifier straight on the text field. It marks an error only through data.showError, with no
 * message text below. Only the email field can be disabled, through isEditable. The fields show
 * data.text, so an edit appears once the caller hands back updated TextFieldData.
 */
package app.signup3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver
import app.signup.screen.SignUpAction
import app.signup.screen.TextFieldData
import app.theme.appColors
import app.theme.textInput as textFieldBase
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppTextField as TextFieldCore
import signup.strings.SignUpStrings

/** First and last name side by side; every edit goes out as FirstNameTyped or LastNameTyped. */
@Composable
fun NameFields(
    firstName: TextFieldData,
    lastName: TextFieldData,
    termProvider: TermResolver,
    onChange: (SignUpAction) -> Unit,
) {
    // Both fields carry weight(1f), so after the 16dp gap each takes half the row's width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Each edit of the first name is wrapped in FirstNameTyped.
        SignUpField(
            modifier = Modifier.weight(1f).testTag("firstNameTextField"),
            data = firstName,
            hint = UiStrings.signUpFirstHint,
            termProvider = termProvider,
            keyboardType = KeyboardType.Text,
            onValueChange = { onChange(SignUpAction.FirstNameTyped(it)) },
        )
        // Each edit of the last name is wrapped in LastNameTyped.
        SignUpField(
            modifier = Modifier.weight(1f).testTag("lastNameTextField"),
            data = lastName,
            hint = UiStrings.signUpLastHint,
            termProvider = termProvider,
            keyboardType = KeyboardType.Text,
            onValueChange = { onChange(SignUpAction.LastNameTyped(it)) },
        )
    }
}

/** The email field; it takes no edits when the social account already gave the address. */
@Composable
fun EmailField(
    email: TextFieldData,
    isEditable: Boolean,
    termProvider: TermResolver,
    onAction: (SignUpAction) -> Unit,
) {
    // The email field fills the width with 5dp above it. When isEditable is false, enabled is
    // false and the field takes no edits.
    SignUpField(
        modifier = Modifier.fillMaxWidth().padding(top = 5.dp).testTag("emailTextField"),
        data = email,
        hint = SignUpStrings.emailHint,
        termProvider = termProvider,
        keyboardType = KeyboardType.Email,
        enabled = isEditable,
        onValueChange = { onAction(SignUpAction.EmailTyped(it)) },
    )
}

/**
 * The modifier from the caller comes first and textFieldBase is added after it, so the caller's
 * size, padding and test tag apply to the field itself. enabled defaults to true, so only callers
 * that pass it can lock a field.
 */
@Composable
private fun SignUpField(
    modifier: Modifier,
    data: TextFieldData,
    hint: Term,
    termProvider: TermResolver,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
) {
    // Unlike the other form's field, this keyboard setup leaves capitalization at its default and
    // shows no message under the field.
    TextFieldCore(
        modifier = modifier.textFieldBase(),
        value = data.text,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = AppTypography.B16Reg.style,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.colors.appColors.textColor.primary,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = MaterialTheme.colors.appColors.palette.hint,
            unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.divider,
            errorIndicatorColor = MaterialTheme.colors.appColors.palette.metadata
        ),
        placeholder = {
            Text(
                text = termProvider.resolve(term = hint),
                color = MaterialTheme.colors.appColors.palette.hint,
                style = AppTypography.B16Reg.style
            )
        },
        isError = data.showError,
        singleLine = true
    )
}
