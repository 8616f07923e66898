/*
 * Draws the amount input of the position edit form with a decimal keyboard on one line. The field
 * shows AmountFieldModel.amountText and never changes its own value. Every edit goes out as
 * UpdateAmount carrying the full new string, and the text updates only after the model reflects
 * it. model.isError switches the field's error styling and adds the invalid-value message under
 * it.
 */
package app.form.fields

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
import app.content.TermResolver
import position.edit.presentation.AmountFieldModel
import position.edit.presentation.EditPositionEvent
import app.ui.labels.Labels
import androidx.compose.material.TextField
import app.trade.ui.FieldError
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Amount input field; an error message is shown below it while the value is invalid.
 */
object TermLabel{
    @Composable
    operator fun invoke(
        model: AmountFieldModel,
        termProvider: TermResolver,
        onAction: (EditPositionEvent) -> Unit,
    ) {
        Column {
            // Input is not restricted here. KeyboardType.Decimal affects only which soft keyboard
            // appears, so any text, including letters that are pasted in, is passed to
            // UpdateAmount, and the caller checks it.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = model.amountText,
                onValueChange = { onAction(EditPositionEvent.UpdateAmount(it)) },
                label = {
                    Text(
                        text = termProvider.resolve(Labels.amountLabel),
                        color = MaterialTheme.colors.appColors.palette.accent,
                        style = AppTypography.C11Reg.textStyle,
                    )
                },
                isError = model.isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.appColors.textColor.main,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = MaterialTheme.colors.appColors.palette.accent,
                    unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.muted,
                ),
            )
            // The message is added to the Column only while isError is true. It uses the same
            // invalidValueLabel text as the price field.
            if (model.isError) {
                FieldError(termProvider.resolve(Labels.invalidValueLabel))
            }
        }
    }
}
