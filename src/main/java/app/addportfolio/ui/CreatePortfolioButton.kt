/*
 * Draws the full-width create button for the add-portfolio header and sends a UserStateChanged
 * action when it is tapped. Enabled state and colour both come from the header state, but they
 * follow different rules. While a portfolio is being created, the label is swapped for a progress
 * banner.
 */
package app.addportfolio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import portfolio.strings.PortfolioStrings
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as setTestTag
import app.ui4.StatusBanner
import ui.state.HeaderState
import ui.state.PortfolioAction

@Composable
internal fun createPortfolioButton(
    termProvider: TermResolver,
    model: HeaderState,
    onAction: (PortfolioAction) -> Unit
) {

    // Both conditions must hold. A name of only spaces counts as blank, so it disables the button,
    // and so does any name while isCreating is true.
    val isEnabled = model.name.isNotBlank() && !model.isCreating
    val theme = resolveTheme(MaterialTheme.colors)
    // The colour depends only on the name, not on isCreating. A valid name that is being created
    // therefore keeps the accent colour even though the button is disabled.
    val buttonColor = if (model.name.isNotBlank()) theme.background.accent else theme.background.muted

    Button(
        onClick = {
            onAction(PortfolioAction.UserStateChanged)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .setTestTag("create_portfolio_button"),
        enabled = isEnabled,
        // The disabled background stays the given background color
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = buttonColor,
            contentColor = theme.background.primary
        ),
    ) {
        // Both branches use the same 5.dp vertical padding, so the button's height stays the same
        // when the label and the banner swap.
        if (model.isCreating) {
            StatusBanner(
                modifier = Modifier
                    .padding(vertical = 5.dp),
                bannerColor = theme.background.primary
            )
        } else {
            Text(
                text = termProvider.resolve(PortfolioStrings.createButton),
                modifier = Modifier
                    .padding(vertical = 5.dp),
                style = AppTypography.B16Med.textStyle
            )
        }
    }
}
