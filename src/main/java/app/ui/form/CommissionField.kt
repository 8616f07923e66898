/*
 * Draws the commission entry as a single-line decimal text field that shows the model's text. Each
 * edit is sent as an UpdateCommission action, so the displayed value changes only when the model
 * returns new text. The label joins the resolved commission term with the currency sign in
 * parentheses, and the colours come from the resolved theme over a transparent background. When
 * the model flags an error, the field is drawn in its error style and the resolved invalid-value
 * message appears beneath it.
 */
package app.ui.form

import app.content.TermResolver
import app.theme.resolveTheme
import app.closeposition.CloseMessages
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import app.closeposition2.ClosePositionAction
import app.closeposition2.CommissionFieldModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.ui.text.AppTextField
import app.phone.ui.ErrorMessage
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * Commission input labelled with the currency sign, followed by an error message when the value is invalid.
 */
@Composable
fun renderCommission(
    model : CommissionFieldModel,
    termProvider : TermResolver,
    onAction : (ClosePositionAction) -> Unit,
) {
    Column {
        AppTextField(
            value = model.commissionText,
            onValueChange = { onAction(ClosePositionAction.UpdateCommission(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("commission_value"),
            label = {
                Text(
                    text = "${termProvider.resolve(CloseMessages.commissionMessage)} (${model.currencySign})",
                    color = resolveTheme(MaterialTheme.colors).accent.primary,
                    style = AppTypography.C11Reg.style,
                )
            },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = resolveTheme(MaterialTheme.colors).textColor.color,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = resolveTheme(MaterialTheme.colors).accent.primary,
                unfocusedIndicatorColor = resolveTheme(MaterialTheme.colors).accent.secondary,
            ),
        )
        // The same isError flag drives both the field's error style and this message, so the two
        // always appear together.
        if (model.isError) {
            ErrorMessage(message = termProvider.resolve(CloseMessages.invalidValueMessage))
        }
    }
}
