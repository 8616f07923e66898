/*
 * Edits the position's price as a single-line decimal text field. The field is fully controlled:
 * the shown text is always model.priceText, and each edit is only reported as
 * PositionAction.UpdatePrice. The new text therefore appears only after the caller passes back a
 * model that reflects it. When model.isError is true, the field is drawn in error style and the
 * resolved invalid-value message appears below it. Label and message text both come from
 * termProvider.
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
import app.position.PositionAction
import app.position.PriceFieldModel
import app.theme.AppPalettes
import app.trade.TradeStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import androidx.compose.material.TextField

@Composable
fun PriceRow(
    model: PriceFieldModel,
    termProvider: TermResolver,
    onAction: (PositionAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // KeyboardType.Decimal only chooses the soft keyboard layout and does not filter input, so
        // other characters can still arrive through onValueChange. Rejecting them is left to
        // whatever sets model.isError. The "price_value" tag is the handle for locating this field
        // by test tag.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("price_value"),
            value = model.priceText,
            onValueChange = { onAction(PositionAction.UpdatePrice(it)) },
            label = {
                Text(
                    text = termProvider.resolve(TradeStrings.price),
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
        // The message is composed only in the error case, so the column grows taller and pushes
        // later content down while the value is invalid.
        if (model.isError) {
            FieldError(termProvider.resolve(TradeStrings.invalidValue))
        }
    }
}
