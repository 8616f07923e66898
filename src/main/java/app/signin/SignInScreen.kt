/*
 * Lays out the sign-in form as one vertically scrolling column of buttons, inputs and terms text,
 * top to bottom. Every child reads its text through the same termProvider, and the interactive
 * ones report user events through the single onAction callback. Field values come from the
 * caller's FormState, and this function keeps no state of its own beyond the remembered scroll
 * position.
 */
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.login.state.FormState
import app.login.state.LoginAction
import app.ui.modifiers.testTag as composedTestTag
import app.signin2.TermsText as Term

/**
 * Only BorderedButton receives isDarkTheme. The submit button, inputs and links get no such flag
 * from here.
 */
@Composable
fun SignInContent(
    state: FormState,
    isDarkTheme: Boolean,
    termProvider: TermResolver,
    onAction: (LoginAction) -> Unit,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it rather than framing the viewport; the test tag lets UI tests find the column.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 45.dp,
                    end = 16.dp,
                ).composedTestTag("signInContentColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary sign-in button is driven by state.signInButton.
        SubmitButton(
            buttonState = state.signInButton,
            termProvider = termProvider,
            onAction = onAction,
        )

        // Spacer heights set the gaps between groups; changing one shifts everything below it.
        Spacer(modifier = Modifier.height(13.dp))

        BorderedButton(
            buttonState = state.googleButton,
            termProvider = termProvider,
            isDarkTheme = isDarkTheme,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(23.dp))

        // Term is TermsText from app.signin2, imported under an alias; it gets only the resolver,
        // no callback.
        Term(termProvider = termProvider)

        // The caller controls whether the email can be edited through state.isEmailEnabled.
        EmailInput(
            email = state.email,
            enabled = state.isEmailEnabled,
            termProvider = termProvider,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(5.dp))

        PasswordField(
            password = state.password,
            termProvider = termProvider,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(30.dp))

        // PasswordInput gets only the continue button's state. The password value itself goes to
        // PasswordField above.
        PasswordInput(
            buttonState = state.continueButton,
            termProvider = termProvider,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // TermsDisclaimer receives no onAction, unlike TermsLink below, so it reports nothing
        // through this callback.
        TermsDisclaimer(termProvider = termProvider)

        Spacer(modifier = Modifier.height(8.dp))

        TermsLink(
            termProvider = termProvider,
            onAction = onAction,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // ForgotPasswordButton takes nothing from FormState, only the resolver and the callback.
        ForgotPasswordButton(
            termProvider = termProvider,
            onAction = onAction,
        )
    }
}
