/*
 * Edits the position's point value using the same controlled-field pattern as the price row. Edits
 * are reported as PositionAction.UpdatePointValue, and the text shown is always
 * model.pointValueText. The label joins the resolved term with the model's currency sign. For
 * example, if resolve returns "Point value" and currencySign is "$", the label reads "Point value
 * ($)". When the model is disabled, nothing is rendered at all.
 */
package app.trade.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.content.TermResolver
import app.position.PointValueField
import app.position.PositionAction
import app.theme.AppPalettes
import app.trade.TradeStrings
import app.ui.compose3.AppTypography
import androidx.compose.material.TextField

@Composable
fun TermCard(
    model: PointValueField,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit
) {
    // Returning before the Column means a disabled model produces no layout rather than a
    // greyed-out field, so the surrounding layout closes the gap.
    if (!model.isEnabled) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the price field, this one carries no test tag.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = model.pointValueText,
            onValueChange = { onAction(PositionAction.UpdatePointValue(it)) },
            label = {
                Text(
                    text = "${termProvider.resolve(TradeStrings.pointValue)} (${model.currencySign})",
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).inputColor().focused(),
                    style = AppTypography.C11Reg.timerAdjustStyle(),
                )
            },
            isError = model.isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary(),
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = AppPalettes.resolveTheme(MaterialTheme.colors).inputColor().focused(),
                unfocusedIndicatorColor = AppPalettes.resolveTheme(MaterialTheme.colors).inputColor().unfocused(),
            ),
        )
        // The error flag both styles the field and adds the invalid-value message, so the two
        // always appear together.
        if (model.isError) {
            FieldError(error = termProvider.resolve(TradeStrings.invalidValue))
        }
    }
}
