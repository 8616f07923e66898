/*
 * Shows an alert dialog whose title, button label and body text are all looked up through getTerm
 * by fixed keys, with the body in the resolved theme's result text color and start-aligned with
 * 24dp horizontal padding.
 */
package app.glossary.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import app.search.state2.WelcomeAction as SealedVariants
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.AlertDialog

@Composable
fun WelcomeConfirmDialog(
    getTerm: (String) -> String,
    onAction: (SealedVariants) -> Unit,
) {
    AlertDialog(
        title = getTerm("wl_onboard_confirmation"),
        positiveButtonText = getTerm("sign_in_screen_pop_up_action"),
        onConfirm = {
            onAction(SealedVariants.CloseClicked)
        },
        content = {
            Text(
                text = getTerm("bribevo_purchase_confirm_popup_text"),
                color = MaterialTheme.colors.resolveTheme().textColor.result(),
                style = AppTypography.B16Reg.invoke(),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                textAlign = TextAlign.Start,
            )
        },
    )
}
