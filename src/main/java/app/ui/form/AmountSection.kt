/*
 * Draws the close-position amount input: a full-width single-line text field labelled with a
 * resolved term, with an error line beneath it when the model flags one. The text shown comes from
 * the AmountFieldModel, and every edit is sent up as an UpdateAmount action through onAction
 * instead of being stored here.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.closeposition.CloseMessages
import app.closeposition2.AmountFieldModel
import app.closeposition2.ClosePositionAction
import app.content.TermResolver
import app.phone.ui.ErrorMessage
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppTextField

@Composable
fun renderAmount(
    model: AmountFieldModel,
    termProvider: TermResolver,
    onAction: (ClosePositionAction) -> Unit,
) {
    Column {
        // The decimal keyboard type only picks the soft keyboard. Any string typed or pasted,
        // including empty text, is passed on unchanged by notifyAmountChange, so parsing and
        // validation belong to whatever handles UpdateAmount.
        AppTextField(
            modifier = Modifier.fillMaxWidth().testTag("amount_value"),
            value = model.amountText,
            onValueChange = { notifyAmountChange(onAction, it) },
            label = {
                Text(
                    text = termProvider.resolve(CloseMessages.amountMessage),
                    color = MaterialTheme.colors.appPalette.base.highlight,
                    style = AppTypography.C11Reg.toTextStyle(),
                )
            },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appPalette.textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appPalette.base.highlight,
                unfocusedIndicatorColor = MaterialTheme.colors.appPalette.base.muted,
            ),
        )

        // The red field state and this message both follow model.isError. The text is
        // model.errorMessage as given, unlike the price field, which resolves a fixed term.
        if (model.isError) {
            ErrorMessage(
                message = model.errorMessage,
            )
        }
    }
}

/**
 * Wraps the edited text in UpdateAmount and passes it to the caller's handler.
 */
private fun notifyAmountChange(
    onAction: (ClosePositionAction) -> Unit,
    value: String,
) {
    onAction.invoke(ClosePositionAction.UpdateAmount(value))
}
