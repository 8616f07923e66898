/*
 * Draws the signed-out toolbar row: a filled sign-up button, then a bordered sign-in button, then
 * SignInScreen pushed to the end edge by a weighted spacer. Each button label is resolved through
 * the TermResolver. Each button forwards one fixed NavigationAction to onAction, and WelneNex
 * wires that callback to its view model. No navigation happens here directly.
 */
package welnenex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.navigation.action.NavigationAction
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as setTestTag

@Composable
fun AuthButtons(
    languageIconRes: Int,
    termProvider: TermResolver,
    onAction: (NavigationAction) -> Unit
) {
    // Same test tag as the profile row; WelneNex composes only one of them.
    Row(
        modifier = Modifier.setTestTag("moreMenuToolbarInnerRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons apply their background or border, and their clickable, before padding. That
        // way the fill, the outline and the touch target all include the 17 by 8 dp padding around
        // the label. Colours are read from MaterialTheme.colorScheme, so they follow a theme
        // change on recomposition.
        val buttonColor = AppPalettes.resolveTheme(MaterialTheme.colorScheme).button.primaryBackground

        // Кнопка "Sign up"
        Text(
            text = termProvider.resolve(AnalyticsEvents.signInScreenSignUp),
            style = AppTypography.C11Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).button.primaryText,
            modifier = Modifier
                .background(buttonColor, RoundedCornerShape(4.dp))
                .clickable(onClick = { onSignUpClick(onAction) })
                .padding(horizontal = 17.dp, vertical = 8.dp)
                .setTestTag("signUpButton")
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Кнопка "Sign in"
        Text(
            text = termProvider.resolve(AnalyticsEvents.signInScreenSignIn),
            style = AppTypography.C11Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            modifier = Modifier
                .border(1.dp, AppPalettes.resolveTheme(MaterialTheme.colorScheme).button.border, RoundedCornerShape(4.dp))
                .clickable(onClick = { onSignInClick(onAction) })
                .padding(horizontal = 17.dp, vertical = 8.dp)
                .setTestTag("signInButton")
        )
        // The weighted spacer takes all leftover width, so SignInScreen stays at the end edge
        // whatever the label lengths are.
        Spacer(Modifier.weight(1f))
        SignInScreen(languageIconRes, onAction)
    }
}

/**
 * Both helpers do nothing but forward their action; each click produces exactly one onAction call.
 */
private inline fun onSignUpClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenSignUp)
}

private inline fun onSignInClick(onAction: (NavigationAction) -> Unit) {
    onAction(NavigationAction.OpenSignIn)
}
