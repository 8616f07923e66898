/*
 * Renders the leverage value as a read-only, disabled outlined text field that works as a tap
 * target, and draws nothing when the model is disabled. Taps reach onFieldClick through a
 * ripple-free click modifier, and edits are dropped; the label, text and border colors all come
 * from the palette resolved for the current MaterialTheme colors.
 */
package app.trade.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.content.TermResolver
import app.position.LeverageFieldModel
import app.theme.AppPalettes
import app.trade.TradeStrings
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun showSearchField(
    model: LeverageFieldModel,
    termProvider: TermResolver,
    onFieldClick: () -> Unit,
) {
    // Returning before any composable is emitted leaves no field on screen, so onFieldClick cannot
    // fire while the model is disabled.
    if (!model.isEnabled) return

    // The field is disabled so it never takes focus or raises a keyboard, yet disabledTextColor
    // and disabledBorderColor match the normal text and unfocused border, so it looks like an
    // active field.
    OutlinedTextField(
        value = model.leverageText,
        onValueChange = { },
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple { onFieldClick() },
        enabled = false,
        readOnly = true,
        label = {
            Text(
                text = termProvider.resolve(TradeStrings.leverage),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).border().focused(),
                style = AppTypography.C11Reg.style(),
            )
        },
        isError = false,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.value(),
            disabledTextColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.value(),
            backgroundColor = Color.Transparent,
            focusedBorderColor = AppPalettes.resolveTheme(MaterialTheme.colors).border().focused(),
            unfocusedBorderColor = AppPalettes.resolveTheme(MaterialTheme.colors).border().unfocused(),
            disabledBorderColor = AppPalettes.resolveTheme(MaterialTheme.colors).border().unfocused(),
        ),
    )
}
