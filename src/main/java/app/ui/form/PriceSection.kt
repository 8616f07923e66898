/*
 * Draws the close-price input, built like the amount section: a full-width decimal text field
 * bound to PriceFieldModel.priceText, labelled with a resolved term, and followed by an error line
 * when the model sets isError. Each edit is passed on unchanged as an UpdatePrice action via
 * onAction.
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
import app.closeposition2.ClosePositionAction
import app.closeposition2.PriceFieldModel
import app.content.TermResolver
import app.phone.ui.ErrorMessage
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppTextField

@Composable
fun renderPrice(
    model: PriceFieldModel,
    termProvider: TermResolver,
    onAction: (ClosePositionAction) -> Unit,
) {
    Column {
        // No local text state is kept here. The value shown is model.priceText, and the raw edit,
        // empty or not, reaches the handler through notifyAction.
        AppTextField(
            modifier = Modifier.fillMaxWidth().testTag("price_value"),
            value = model.priceText,
            onValueChange = { notifyAction(onAction, it) },
            label = {
                Text(
                    text = termProvider.resolve(CloseMessages.priceMessage),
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
        // The error text is always the resolved invalid-value term, whatever made the price wrong,
        // since only the flag is read from PriceFieldModel here.
        if (model.isError) {
            ErrorMessage(
                message = termProvider.resolve(CloseMessages.invalidValueMessage)
            )
        }
    }
}


/**
 * Wraps the edited text in UpdatePrice for the caller's handler.
 */
private fun notifyAction(
    onAction: (ClosePositionAction) -> Unit,
    value: String,
) {
    onAction.invoke(ClosePositionAction.UpdatePrice(value))
}
