/*
 * A stateless amount input. The text shown is always model.amountText, and edits only leave
 * through onAction, so the field changes only after the caller supplies a new model. model.isError
 * drives both the field's error styling and the message line under it.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.content.TermResolver
import app.position.AmountFieldModel
import app.position.PositionAction
import app.theme.appColors
import app.trade.TradeStrings
import app.ui.modifiers.testTag as automationTag
import app.ui.text.AppTextField
import app.ui.compose3.AppTypography

/**
 * Renders [model]'s amount text field. Every change is forwarded as
 * [PositionAction.UpdateAmount]; while [model] is in error an error line is shown below the
 * field. The field requests focus on first composition.
 */
@Composable
fun AmountField(
    model: AmountFieldModel,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit,
) {
    // remember keeps one requester across recompositions, so the instance attached by the modifier
    // is the one asked for focus below.
    val focusRequester = remember { FocusRequester() }

    Column {
        // The "amount_value" tag lets UI tests find this field. The number keyboard only changes
        // the input method; nothing here filters the text that reaches UpdateAmount.
        AppTextField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).automationTag("amount_value"),
            value = model.amountText,
            onValueChange = { onAction(PositionAction.UpdateAmount(it)) },
            label = {
                Text(
                    text = termProvider.resolve(TradeStrings.amount),
                    color = MaterialTheme.colors.appColors.palette.accent,
                    style = AppTypography.C11Reg.style,
                )
            },
            placeholder = { Text(termProvider.resolve(TradeStrings.amountHint)) },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.appColors.textColor.color,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = MaterialTheme.colors.appColors.palette.accent,
                unfocusedIndicatorColor = MaterialTheme.colors.appColors.palette.border,
            ),
        )
        // The message line appears and disappears together with the field's isError styling,
        // because both read the same flag.
        if (model.isError) {
            FieldError(termProvider.resolve(TradeStrings.invalidValue))
        }
    }

    // Effects run after composition is applied, so the requester is already attached by then.
    // Keyed on Unit, focus is requested once per entry into composition rather than after every
    // update to the amount.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
