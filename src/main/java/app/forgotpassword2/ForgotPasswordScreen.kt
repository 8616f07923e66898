/*
 * Renders the forgot-password form as a top-down column: a centred prompt, an email field and a
 * send button. The field shows state.email and sends each edit out as
 * ResetPasswordAction.EmailType through onAction, so the shown text only changes when the caller
 * passes back a state with the new email. All visible texts are looked up through termProvider.
 * SendButton gets the same state, resolver and callback.
 */
package app.forgotpassword2

import app.content.TermResolver
import app.theme.appColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.textInput as textFieldStyle
import auth.resetpassword.ResetPasswordAction
import auth.resetpassword.ScreenState
import app.ui.text.AppTextField as TextFieldCore
import app.auth.texts.ForgotPasswordTexts
import app.ui.modifiers.testTag

/**
 * Holds no state of its own: everything drawn comes from state and termProvider, and every user
 * input leaves through onAction.
 */
@Composable
internal fun ForgotPasswordContent(
    state: ScreenState,
    termProvider: TermResolver,
    onAction: (ResetPasswordAction) -> Unit,
) {
    // No bottom padding is set. The test tag lets UI tests find the whole form.
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 37.dp,
                end = 16.dp
            )
            .testTag("forgotPasswordContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The prompt is centred and drawn in the theme's heading colour.
        Text(
            text = termProvider.resolve(ForgotPasswordTexts.forgotText),
            color = MaterialTheme.colors.appColors().textColor.heading,
            textAlign = TextAlign.Center,
            style = AppTypography.H17Reg.textStyle()
        )

        // The keyboard shows an email layout with no auto-capitalisation and a Done key. The
        // transparent background leaves only the indicator line to mark the field. That line is
        // drawn in the hint colour when unfocused and in the main text colour when focused.
        TextFieldCore(
            modifier = Modifier
                .fillMaxWidth()
                .textFieldStyle()
                .testTag("emailTextField"),
            value = state.email,
            onValueChange = { onAction(ResetPasswordAction.EmailType(it)) },
            textStyle = AppTypography.H17Reg.textStyle(),
            placeholder = {
                Text(
                    text = termProvider.resolve(ForgotPasswordTexts.emailHint),
                    color = MaterialTheme.colors.appColors().textColor.hint,
                    style = AppTypography.H17Reg.textStyle()
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors().textColor.main,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors().textColor.main,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors().textColor.hint
            ),
        )

        // Fixed 30 dp gap between the email field and the button.
        Spacer(Modifier.height(30.dp))

        // Receives the same three arguments, so it reads the same state and reports through the
        // same callback.
        SendButton(
            state,
            termProvider,
            onAction
        )
    }
}
