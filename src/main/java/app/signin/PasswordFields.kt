/*
 * Draws the sign-in form's password field and the email sign-in button as stateless composables.
 * The password text and the button state come from the caller, and user input leaves only as
 * LoginAction values through onAction. The only local state is whether the password is shown, kept
 * inside PasswordField. Labels are resolved through the TermResolver, and colours come from the
 * theme's app palette.
 */
package app.signin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.login.state.ButtonState
import app.login.state.LoginAction
import app.theme.appColors
import app.theme.textInput as inputField
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppTextField
import signin.strings.SignInStrings

/**
 * The password field: masked until the eye icon is tapped; each keystroke goes up as
 * LoginAction.PasswordTyped.
 */
@Composable
fun PasswordField(
    password: String,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // Visibility is held in remember, so it survives recomposition but resets to hidden when the
    // field leaves the composition. It is never sent out as an action.
    var isVisible by remember { mutableStateOf(false) }
    // The value is controlled: the field shows password as passed in, so a keystroke appears only
    // after the caller feeds the new text back. The password keyboard, no capitalisation and a
    // Done key are set below.
    AppTextField(
        modifier = Modifier
            .fillMaxWidth()
            .inputField()
            .testTag("passwordTextField"),
        value = password,
        onValueChange = { onAction(LoginAction.PasswordTyped(it)) },
        textStyle = AppTypography.B16Reg.style,
        placeholder = {
            Text(
                text = termProvider.resolve(SignInStrings.passwordHint),
                color = MaterialTheme.colors.appColors.palette.inputFocused,
                style = AppTypography.B16Reg.style,
            )
        },
        trailingIcon = {
            IconButton(onClick = { isVisible = !isVisible }) {
                // The trailing icon follows visibility: TextLambdaHolder's content while the
                // password is shown, IconLambdaHolder's while it is masked. The same flag picks
                // VisualTransformation.None or PasswordVisualTransformation below.
                if (isVisible) TextLambdaHolder.textLambda() else IconLambdaHolder.iconLambda()
            }
        },
        visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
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
 * The "Sign in with email" button under the password field: it sends LoginAction.SignInClicked
 * while the form's continue button is enabled, and shows progress while the sign-in runs.
 */
@Composable
fun PasswordInput(
    buttonState: ButtonState,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // The button is a clickable Box with a 39 dp height and 4 dp corners. clickable(enabled =
    // false) drops taps, and the background switches to the disabled palette colour at the same
    // time.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(39.dp)
            .background(
                if (buttonState.enabled) MaterialTheme.colors.appColors.palette.primary else MaterialTheme.colors.appColors.palette.disabled,
                RoundedCornerShape(4.dp)
            )
            .clickable(enabled = buttonState.enabled, onClick = { onAction(LoginAction.SignInClicked) })
            .testTag("signInButton"),
        contentAlignment = Alignment.Center,
    ) {
        // showProgress replaces the label with a 15 dp spinner but leaves clicks enabled. Only
        // buttonState.enabled blocks taps, so both flags are needed to stop repeat taps during
        // sign-in.
        if (buttonState.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(15.dp),
                color = MaterialTheme.colors.appColors.palette.buttonText,
                strokeWidth = 2.dp,
            )
        } else {
            // The label shows only while no progress runs, in the same button-text colour as the
            // spinner.
            Text(
                text = termProvider.resolve(SignInStrings.emailButton),
                color = MaterialTheme.colors.appColors.palette.buttonText,
                style = AppTypography.B15Med.style,
            )
        }
    }
}
