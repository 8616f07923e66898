/*
 * Lays out the sign-up form as one scrollable column. Each child reads its own part of ScreenState
 * and reports user input as an AuthAction through the shared onAction callback. From top to
 * bottom: two social buttons, terms text, name fields, email, password, terms links, the sign-up
 * button and a closing terms header.
 */
package app.signin2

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
import app.auth.actions.AuthAction
import app.auth.actions.ScreenState
import app.content.TermResolver

@Composable
internal fun content(
    state: ScreenState,
    isDarkTheme: Boolean,
    termResolver: TermResolver,
    onAction: (AuthAction) -> Unit
) {
    // verticalScroll comes before padding, so the 16 dp sides and 45 dp top sit inside the
    // scrolled area and move with the content. The fixed vertical space adds up to 45 dp of top
    // padding plus spacers of 13 + 23 + 5 + 5 + 17 + 17 + 24 = 104 dp, which makes 149 dp before
    // any child's own height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 45.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ActionButton(
            buttonState = state.facebookButton,
            termProvider = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(13.dp))

        // Only this button receives isDarkTheme.
        ToggleButton(
            buttonState = state.googleButton,
            isDarkTheme = isDarkTheme,
            termProvider = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(23.dp))

        // TermsText is the only child given no onAction, so nothing it shows can send an action
        // through this callback.
        TermsText(
            termProvider = termResolver,
        )

        NameFields(
            firstName = state.firstName,
            lastName = state.lastName,
            termResolver = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(5.dp))

        EmailForm(
            emailField = state.email,
            termResolver = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(5.dp))

        PasswordField(
            password = state.password,
            termProvider = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(17.dp))

        TermsLinks(
            termResolver = termResolver,
            onAction = onAction
        )

        Spacer(modifier = Modifier.height(17.dp))

        SignUpButton(
            buttonState = state.signUpButton,
            termProvider = termResolver,
            onAction = onAction
        )
        Spacer(Modifier.height(24.dp))

        TermsHeader(
            termResolver = termResolver,
            onAction = onAction
        )
    }
}
