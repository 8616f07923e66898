/*
 * Draws a full-width row with the fair-value label on the left and a themed switch on the right.
 * The switch is controlled from outside. It always displays the checked argument and reports every
 * toggle as a single SwitcherClicked event. The caller's state must flip checked before the thumb
 * moves.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.bribevo.InvestmentProStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import instrument.screen2.ScreenEvent

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ToggleRow(checked: Boolean, termProvider: TermResolver, onAction: (ScreenEvent) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is the resolved fair-value term with " (%)" appended, so a resolved "Fair
        // Value" reads "Fair Value (%)".
        Text(termProvider.resolve(InvestmentProStrings.fairValue) + " (%)",
            style = AppTypography.B16Reg.style,
            color = resolveTheme(MaterialTheme.colors)
                .getTextColor()
                .getPrimary()
        )

        // Switch without the enforced minimum touch target size
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The switch has no state of its own. If the caller ignores the event, the switch
            // stays where checked puts it.
            Switch(
                checked = checked,
                onCheckedChange = remember(onAction) { { _: Boolean -> onAction(ScreenEvent.SwitcherClicked) } },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = resolveTheme(MaterialTheme.colors)
                        .getAccentColor()
                        .getActive(),
                    checkedTrackAlpha = 0.5f,
                    uncheckedThumbColor = resolveTheme(MaterialTheme.colors)
                        .getAccentColor()
                        .getInactive(),
                    uncheckedTrackColor = resolveTheme(MaterialTheme.colors)
                        .getSurfaceColor()
                        .getMuted()
                )
            )

        }
    }
}
