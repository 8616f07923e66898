/*
 * Renders the single-line phone number input that sits inside a row. The caller owns the text, and
 * every edit is sent out as a PhoneTyped event rather than kept here. The hint comes from the
 * TermResolver, and all colors are read from the resolved theme on each composition.
 */
package app.phone.ui

import androidx.compose.foundation.layout.RowScope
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
import app.content.TermResolver
import app.signup.strings.SignUpTexts
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.theme.textInput as inputFieldStyle
import app.ui.text.AppTextField as TextField
import webinar.consent.phone.PhoneEvent

/**
 * This is an extension on RowScope because the field uses weight(1f), which only exists inside a
 * Row, so it fills whatever width the row's other children leave.
 */
@Composable
internal fun RowScope.PhoneTextField(
    phone: String,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit,
) {
    // The field is controlled: value is always the phone argument, so typed characters appear only
    // once the caller passes the new string back after PhoneTyped, and if the handler ignores or
    // rewrites it, the field shows the caller's value. The placeholder and the input share H17Reg
    // so the hint and the typed digits match in size.
    TextField(
        value = phone,
        onValueChange = { onAction(PhoneEvent.PhoneTyped(it)) },
        modifier =
            Modifier
                .weight(weight = 1f)
                .inputFieldStyle(),
        singleLine = true,
        placeholder = {
            Text(
                text = termProvider.resolve(SignUpTexts.phoneHint),
                color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                style = AppTypography.H17Reg.toTextStyle(),
            )
        },
        textStyle = AppTypography.H17Reg.toTextStyle(),
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
        colors =
            TextFieldDefaults.textFieldColors(
                textColor = resolveTheme(MaterialTheme.colors).textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = resolveTheme(MaterialTheme.colors).textColor.primary,
                unfocusedIndicatorColor = resolveTheme(MaterialTheme.colors).textColor.secondary,
            ),
    )
}
