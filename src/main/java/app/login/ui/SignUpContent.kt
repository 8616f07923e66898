/*
 * Holds no state of its own. It reads SignUpInterstitialState, looks up every string by key
 * through getTerm, and turns each tap into an AuthAction for the caller. Only the web promo
 * reaches outside the parameters: a ScreenRenderer is injected through Koin, and only when the
 * state asks for the promo. From top to bottom the column holds close, promo, title, login
 * buttons, the sign-in link and the terms.
 */
package app.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.promo2.ErrorHandling
import app.promo2.WebPromoParameters
import app.signup.AuthAction
import app.signup.SignUpInterstitialState
import app.signup.ui.TermsSection
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.render2.ScreenRenderer
import org.koin.compose.koinInject

/**
 * The sign-up interstitial: a close button, the web promo when the remote config names one,
 * the sign-up buttons (Google, Facebook, email), the sign-in link and the terms links. Every tap
 * goes to onAction.
 */
@Composable
fun SignUpContent(
    state: SignUpInterstitialState,
    getTerm: (String) -> String,
    onAction: (AuthAction) -> Unit,
) {
    // The theme is resolved once and used for the background, the icon and every text.
    val theme = MaterialTheme.colors.resolveTheme()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.backgroundColor.primary)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // align(End) puts the close button at the top end even though the column centres its other
        // children.
        IconButton(
            modifier = Modifier.align(Alignment.End),
            onClick = { onAction(AuthAction.CloseScreenAction) },
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = theme.textColor.primary)
        }
        if (state.shouldShowWebPromo) {
            // koinInject runs only inside this branch, so the renderer is looked up only while the
            // promo is shown. Both string arguments are the same key, the promo's remote-config
            // value comes from state.webPromoRc, and HIDE is passed as the error handling.
            val renderer: ScreenRenderer = koinInject()
            renderer.render(
                WebPromoParameters(
                    "sign_up_interstitial",
                    "sign_up_interstitial",
                    state.webPromoRc,
                    ErrorHandling.HIDE
                )
            )
        }
        Text(
            text = getTerm("sign_up_screen_title"),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.B16Reg.style,
            color = theme.textColor.primary,
        )
        LoginButtons(getTerm = getTerm, onAction = onAction)
        // The sign-in link sends EmailLoginAction, with the "login" term as its label in the
        // theme's accent colour.
        TextButton(onClick = { onAction(AuthAction.EmailLoginAction) }) {
            Text(
                text = getTerm("login"),
                style = AppTypography.B15Med.style,
                color = theme.accent.primary,
            )
        }
        TermsSection(getTerm = getTerm, onAction = onAction)
    }
}
