/*
 * Builds the pieces of a sign-up form in Compose: a name row, an email row, the terms sentence
 * with two links, and the "already have an account" line. The text fields go through the private
 * SignUpTextField, which shows the text and error of a TextFieldData and passes each edit to a
 * lambda that wraps it in an AuthAction for the caller's onAction. The link lines use
 * SpanPartsText, whose clickable parts send TermsClicked, PrivacyClicked or SignInClicked. Nothing
 * here keeps state: the field shows field.text, so typing appears only once the caller passes back
 * updated data.
 */
package app.signin2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.actions.AuthAction
import app.auth.actions.TextFieldData
import app.content.Term
import app.content.TermResolver
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.appColors
import app.theme.resolveTheme
import app.theme.textInput as textFieldBase
import app.ui.common.UiStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppTextField as TextFieldCore
import signup.strings.SignUpStrings

/** First and last name side by side, each taking half the row. */
@Composable
internal fun NameFields(
    firstName: TextFieldData,
    lastName: TextFieldData,
    termResolver: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // FirstName gets the same three inputs but no modifier from this row, so its width and the
        // action its edits send are decided inside it.
        FirstName(firstName, termResolver, onAction)
        // weight(1f) gives this field all the width left after FirstName and the 16dp gap, and
        // each new text goes out wrapped in LastNameTyped.
        SignUpTextField(
            modifier = Modifier.weight(1f).testTag("lastNameTextField"),
            field = lastName,
            hint = UiStrings.signUpLastHint,
            keyboardType = KeyboardType.Text,
            termResolver = termResolver,
            onValueChange = { onAction(AuthAction.LastNameTyped(it)) },
        )
    }
}

/** The email field of the sign-up form; every edit goes out as EmailTyped. */
@Composable
internal fun EmailForm(
    emailField: TextFieldData,
    termResolver: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    // A Row with one child lets the field use weight(1f), which only RowScope offers, to take the
    // full width.
    Row(modifier = Modifier.fillMaxWidth()) {
        SignUpTextField(
            modifier = Modifier.weight(1f).testTag("emailTextField"),
            field = emailField,
            hint = UiStrings.signInEmailHint,
            keyboardType = KeyboardType.Email,
            termResolver = termResolver,
            onValueChange = { onAction(AuthAction.EmailTyped(it)) },
        )
    }
}

/** The terms sentence with its two links, marked in the term by '%' pairs: terms, then privacy. */
@Composable
internal fun TermsLinks(
    termResolver: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    // The resolved sentence should hold two stretches marked off by '%', with the terms words
    // first.
    val text = termResolver.resolve(SignUpStrings.termsText)
    // Takes the text between the first and second '%': "Accept %Terms of Use% and %Privacy
    // Policy%" gives "Terms of Use". With no '%' at all, both substring calls return the whole
    // sentence.
    val termsLink = text.substringAfter("%").substringBefore("%")
    // Dropping the first two '%' leaves the privacy pair as the first remaining pair, so the same
    // example gives "Privacy Policy". With no '%', the whole sentence comes back here too.
    val privacyLink = text.replaceFirst("%", "").replaceFirst("%", "").substringAfter("%").substringBefore("%")
    // Same typography as the body text with only the colour changed to the link colour, converted
    // to a SpanStyle so it can style part of the text.
    val linkStyle = AppTypography.B15Reg.style.copy(color = resolveTheme(MaterialTheme.colors).accentColors.link).toSpanStyle()
    // All '%' are removed from the shown text, so the words of each link appear in it exactly as
    // held in termsLink and privacyLink.
    SpanPartsText(
        text = text.replace("%", ""),
        modifier = Modifier.fillMaxWidth(),
        style = AppTypography.B15Reg.style.copy(color = resolveTheme(MaterialTheme.colors).textColor.secondary, lineHeight = 22.sp),
        spanParts = listOf(
            SpanPart(subText = termsLink, spanStyle = linkStyle, onClick = { onAction(AuthAction.TermsClicked) }),
            SpanPart(subText = privacyLink, spanStyle = linkStyle, onClick = { onAction(AuthAction.PrivacyClicked) }),
        )
    )
}

/** "Already have an account? Sign In", the sign-in words a link that sends SignInClicked. */
@Composable
internal fun TermsHeader(
    termResolver: TermResolver,
    onAction: (AuthAction) -> Unit,
) {
    // The sign-in words are resolved once and used both in the sentence and as the span's subText,
    // so the two are the same string.
    val signIn = termResolver.resolve(UiStrings.signInTitle)
    SpanPartsText(
        text = termResolver.resolve(UiStrings.alreadyHaveAccountText) + "  " + signIn,
        style = AppTypography.B16Reg.style.copy(color = resolveTheme(MaterialTheme.colors).textColor.primary),
        spanParts = listOf(
            SpanPart(
                subText = signIn,
                spanStyle = AppTypography.B16Reg.style.copy(color = resolveTheme(MaterialTheme.colors).accentColors.link).toSpanStyle(),
                onClick = { onAction(AuthAction.SignInClicked) }
            )
        )
    )
}

/**
 * Both rows use this field. The caller's modifier goes on the Column, and the text field itself
 * only gets textFieldBase. The field is single-line, never capitalises automatically (names
 * included), offers Next on the keyboard, and shows the error indicator exactly when errorMessage
 * is non-null.
 */
@Composable
private fun SignUpTextField(
    modifier: Modifier,
    field: TextFieldData,
    hint: Term,
    keyboardType: KeyboardType,
    termResolver: TermResolver,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // The placeholder shows the resolved hint in the hint colour while the field is empty.
        TextFieldCore(
            modifier = Modifier.textFieldBase(),
            value = field.text,
            onValueChange = onValueChange,
            textStyle = AppTypography.B16Reg.style,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = keyboardType,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors.textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors.palette.hint,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.divider,
                errorIndicatorColor = MaterialTheme.colors.appColors.palette.metadata
            ),
            placeholder = {
                Text(
                    text = termResolver.resolve(term = hint),
                    color = MaterialTheme.colors.appColors.palette.hint,
                    style = AppTypography.B16Reg.style
                )
            },
            isError = field.errorMessage != null,
            singleLine = true
        )
        // The message goes below the field in the same Column, and a null message adds nothing
        // below it.
        field.errorMessage?.let { InfoText(text = it) }
    }
}
