/*
 * Draws a controlled, masked, single-line password input with an optional error line under it. The
 * field always shows password.text, so each keystroke only emits AuthAction.PasswordTyped, and the
 * caller must supply updated TextFieldData for the change to appear. A non-null errorMessage turns
 * on the field's error styling and also shows that message through InfoText below the input. A
 * null one leaves neither. The label text is resolved from UiStrings.signInPasswordHint by
 * termProvider, and the passwordTextField tag lets UI tests find the input.
 */
package app.signin2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.auth.actions.AuthAction
import app.auth.actions.TextFieldData
import app.content.TermResolver
import app.theme.appColors
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography
import app.theme.textInput as inputField
import app.ui.modifiers.testTag as withTestTag
import app.ui.text.AppTextField

@Composable
internal fun PasswordField(
    password: TextFieldData,
    termProvider: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    // The column puts the error message directly below the field rather than beside it.
    Column {
        // The keyboard uses the password type with no capitalization and offers a Done key. The
        // background is transparent, so only the indicator line shows focus (hint color), rest
        // (disabled color) or error (error color).
        AppTextField(
            value = password.text,
            onValueChange = { text -> onAction(AuthAction.PasswordTyped(text)) },
            modifier = Modifier
                .fillMaxWidth()
                .inputField()
                .withTestTag("passwordTextField"),
            textStyle = AppTypography.B16Reg.style,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            label = {
                Text(
                    text = termProvider.resolve(UiStrings.signInPasswordHint),
                    style = AppTypography.B16Reg.style,
                    color = MaterialTheme.colors.appColors.palette.hint,
                )
            },
            leadingIcon = {
                Icon(Icons.Filled.Lock, contentDescription = null)
            },
            isError = password.errorMessage != null,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors.textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors.palette.hint,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.disabled,
                errorIndicatorColor = MaterialTheme.colors.appColors.palette.error,
            ),
        )

        // This tests the same condition as isError above, so the red indicator and the message
        // always appear or disappear together.
        password.errorMessage?.let { error ->
            InfoText(error)
        }
    }
}
