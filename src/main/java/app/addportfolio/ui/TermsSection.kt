/*
 * Shows a full-width row pairing a checkbox with a resolved label. The row holds no state of its
 * own: the caller supplies the checked value and receives changes as actions.
 */
package app.addportfolio.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.palette
import app.ui.compose3.AppTypography
import portfolio.strings.PortfolioStrings
import ui.state.PortfolioAction

@Composable
fun TermsSection(
    isSelected: Boolean,
    termProvider: TermResolver,
    onAction: (PortfolioAction) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = { v -> onAction(PortfolioAction.ToggleDefault(v)) }
        )
        Text(
            text = termProvider.resolve(PortfolioStrings.setAsDefaultText),
            color = MaterialTheme.colors.palette.textColor.primary,
            style = AppTypography.H17Reg.style,
        )
    }
}
