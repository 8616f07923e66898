/*
 * Shows a full-width, single-line text field that cannot be typed into and only reports taps
 * through a click modifier without a ripple effect. The label always reads the resolved date term,
 * and the test tag is fixed to "close_date".
 */
package app.trade.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.content.TermResolver
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.palette
import app.trade.TradeStrings
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag as testId

// Read-only field: the value is never edited here, taps are reported through onFieldClick.
@Composable
internal fun ClickableField(
    value: String,
    termProvider: TermResolver,
    onFieldClick: () -> Unit
) {
    // Colours are built from the app palette. The disabled text and indicator colours copy the
    // enabled ones, so the field keeps its normal look even though enabled is false.
    val palette = MaterialTheme.colors.palette
    val colors = TextFieldDefaults.textFieldColors(
        textColor = palette.textColor.primary,
        disabledTextColor = palette.textColor.primary,
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = palette.button.accent,
        unfocusedIndicatorColor = palette.button.line,
        disabledIndicatorColor = palette.button.line
    )
    // Setting enabled to false stops focus and the keyboard, and onValueChange ignores any edit.
    // The shown value therefore changes only when the caller passes a new value.
    TextField(
        value = value,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple { onFieldClick() }
            .testId("close_date"),
        enabled = false,
        readOnly = true,
        label = {
            Text(
                text = termProvider.resolve(TradeStrings.date),
                color = palette.button.accent,
                style = AppTextStyle.C11Reg.style
            )
        },
        singleLine = true,
        colors = colors
    )
}
