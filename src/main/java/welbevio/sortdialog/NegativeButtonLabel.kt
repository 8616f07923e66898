/*
 * Renders a dialog's negative button text upper-cased with the root locale, so the device language
 * can't change the casing, in the secondary text color and Btn14Reg style.
 */
package welbevio.sortdialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.appColors
import app.ui.compose3.AppTypography as TextStyles
import java.util.Locale

@Composable
internal fun NegativeButtonLabel(
    text: String
) {
    Text(
        text = text.uppercase(Locale.ROOT),
        color = MaterialTheme.colors.appColors.textColor.secondary,
        style = TextStyles.Btn14Reg.style
    )
}
