/*
 * Lays out the sign-up form as one vertically scrollable column: title, optional subtitle, name
 * fields, email, a row of links, the action button and a header, separated by fixed spacers.
 * Values come only from the given ScreenState. Each interactive child gets onAction, so input
 * returns to the caller as a SignUpAction.
 */
package app.signup3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction

@Composable
fun Content(
    state: ScreenState,
    termProvider: TermResolver,
    onAction: (SignUpAction) -> Unit,
) {
    // Scrolling is applied before padding, so the padding lies inside the scrolled content; the
    // bottom is left at 0.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                top = 45.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(termProvider)
        Spacer(Modifier.height(5.dp))
        // With a null subtitle no text is drawn, but both spacers remain, leaving 5 + 15 = 20 dp
        // between the title and the name fields.
        state.subtitle?.let { BodyText(it) }
        Spacer(modifier = Modifier.height(15.dp))
        NameFields(
            firstName = state.firstName,
            lastName = state.lastName,
            termProvider = termProvider,
            onChange = onAction
        )
        Spacer(Modifier.height(5.dp))
        // Whether the email field can be edited is taken from the state as given; no check is made
        // here.
        EmailField(state.email, state.isEmailEditable, termProvider, onAction)
        Spacer(modifier = Modifier.height(17.dp))
        LinkRow(termProvider, onAction)
        Spacer(modifier = Modifier.height(17.dp))
        // The enabled and in-progress flags pass straight through, so any blocking of repeated
        // taps depends on them.
        ActionButton(state.isSignUpButtonEnabled, state.isSigningUp, termProvider, onAction)
        Spacer(modifier = Modifier.height(24.dp))
        Header(termProvider, onAction)
    }
}
