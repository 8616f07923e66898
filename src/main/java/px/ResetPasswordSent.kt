/*
 * Lays out the screen shown after a password-reset email is sent: an illustration, a message
 * naming the address, a resend link and a sign-in link. Every visible string comes from
 * termProvider.resolve over ForgotPasswordStrings keys, so the wording lives outside this
 * function. Nothing here changes state. Each tap is reported upward through onAction as an Action
 * value, and the caller decides what resending or finishing means.
 */
package px

import com.quaterex.investing.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.content.TermResolver
import app.auth.strings.ForgotPasswordStrings
import app.auth2.Action
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import kotlin.collections.listOf

@Composable
fun ResetPasswordSentContent(
    email: String,
    termProvider: TermResolver,
    onAction: (Action) -> Unit,
) {
    // The alias only shortens the key lookups below.
    val strings = ForgotPasswordStrings

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("resetPasswordSentContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(30.dp))

        Image(
            painter = painterResource(R.drawable.reset_password_sent),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(30.dp))

        SpanPartsText(
            text = termProvider
                .resolve(strings.forgotSuccessTopText)
                .replace("XXX@YYY.ZZZ", email),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("resetPasswordSentText"),
            style = AppTypography.B15Reg.textStyle().copy(
                color = MaterialTheme.colors.appColors.textColor.primary,
                textAlign = TextAlign.Center,
            ),
            spanParts = listOf(
                SpanPart(
                    subText = email,
                    spanStyle = AppTypography.B15Bold.textStyle().copy(
                        color = MaterialTheme.colors.appColors.textColor.primary,
                    ).toSpanStyle(),
                )
            )
        )
        Spacer(modifier = Modifier.height(60.dp))

        Text(
            text = termProvider
                .resolve(strings.forgotSuccessBottomText),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B15Reg.textStyle(),
        )
        // Plain Text with a clickable modifier acts as the resend link, coloured with the link
        // accent.
        Text(
            text = termProvider
                .resolve(strings.forgotSuccessResendText),
            modifier = Modifier.clickable {
                // Sends the same email shown above, so a resend targets that address. The click
                // only emits the action and sends nothing itself.
                onAction(Action.ResendEmail(email = email))
            },
            color = MaterialTheme.colors.appColors.accent.link,
            style = AppTypography.H18Med.textStyle(),
        )

        Spacer(modifier = Modifier.height(15.dp))

        // Joins two resolved strings with one space, so "Go to" and "Sign in" become "Go to Sign
        // in". signInTitle is resolved a second time as the span subtext so that only that tail is
        // link-coloured and clickable. This holds as long as resolve returns the same text both
        // times. Tapping it emits VerificationFinish.
        SpanPartsText(
            text = "${termProvider.resolve(strings.signUpSuccessGoToText)} ${termProvider.resolve(strings.signInTitle)}",
            style = AppTypography.B13Reg.textStyle().copy(
                color = MaterialTheme.colors.appColors.textColor.primary,
            ),
            spanParts = listOf(
                SpanPart(
                    subText = termProvider.resolve(strings.signInTitle),
                    spanStyle = AppTypography.B13Reg.textStyle().copy(
                        color = MaterialTheme.colors.appColors.accent.link,
                    ).toSpanStyle(),
                    onClick = { onAction(Action.VerificationFinish) },
                )
            ),
        )
    }
}
