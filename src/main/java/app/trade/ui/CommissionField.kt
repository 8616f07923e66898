/*
 * Draws a numeric commission input whose text, currency sign and error flag all come from a
 * CommissionFieldModel. Each edit is sent up as a PositionAction, so the field has no local state
 * of its own. When the model marks an error, a message is shown right-aligned under the field
 * inside the same Column.
 */
package app.trade.ui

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
import app.position.CommissionFieldModel
import app.position.PositionAction
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.palette
import app.trade.TradeStrings
import app.ui.text.AppTextField
import app.ui.modifiers.testTag as testId

/**
 * The field always displays model.commissionText, so typed characters appear only after the action
 * handler produces a model with the new text.
 */
@Composable
internal fun CommissionField(
    model: CommissionFieldModel,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    val palette = MaterialTheme.colors.palette
    Column {
        // Every raw keystroke string is forwarded unchanged in UpdateCommission. The Number
        // keyboard is only a hint and does not filter input. The label joins the resolved term
        // with the sign: "Commission" and "$" give "Commission ($)".
        AppTextField(
            modifier = Modifier.fillMaxWidth().testId("commission_value"),
            value = model.commissionText,
            onValueChange = { value ->
                onAction(PositionAction.UpdateCommission(value))
            },
            label = {
                Text(
                    text = termProvider.resolve(TradeStrings.commission) + " (" + model.currencySign + ")",
                    color = palette.button.accent,
                    style = AppTextStyle.C11Reg.style
                )
            },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = palette.textColor.primary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = palette.button.accent,
                unfocusedIndicatorColor = palette.button.line
            )
        )
        // The error text is always the generic invalid-value term, whatever made the model set
        // isError. It needs the Column because FieldError is a ColumnScope extension.
        if (model.isError) {
            FieldError(error = termProvider.resolve(TradeStrings.invalidValue))
        }
    }
}
