/*
 * Shows a clickable markdown line built from a resolved template, with the instrument's symbol and
 * two resolved labels filled in. The labels are tinted with the instrument's up and down color
 * resources. A click sends FairValueClicked. The TermResolver is looked up in the current Koin
 * scope.
 */
package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import market.strip.MarketStripStrings
import app.instrument9.TorlaDexEvent
import app.instrument9.InstrumentModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.text.MarkdownText
import app.ui.text.TextValue
import app.content.TermResolver
import org.koin.compose.LocalKoinScope

@Composable
fun InstrumentButton(
    instrument: InstrumentModel,
    onAction: (TorlaDexEvent) -> Unit
) {
    val scope = LocalKoinScope.current
    // Keyed on scope, so the resolver is fetched again only when the Koin scope itself changes.
    val termResolver = remember(scope) { scope.get<TermResolver>() }

    // These remember calls take no key, so each label is resolved once and kept even if
    // termResolver is replaced later.
    val UP_LABEL = remember { termResolver.resolve(MarketStripStrings.upLabel) }
    val DOWN_LABEL = remember { termResolver.resolve(MarketStripStrings.downLabel) }

    MarkdownText(
        modifier = Modifier.clickable { onAction(TorlaDexEvent.FairValueClicked) },
        text = termResolver.resolve(MarketStripStrings.subtitleUpOrDown),
        style = AppTypography.C12Med.textStyle.copy(
            color = resolveTheme(MaterialTheme.colors).textColor.toColor()
        ),
        args = mapOf(
            "%Symbol%" to TextValue(instrument.symbol),
            UP_LABEL to TextValue(
                text = UP_LABEL,
                color = colorResource(instrument.upColorRes)
            ),
            DOWN_LABEL to TextValue(
                text = DOWN_LABEL,
                color = colorResource(instrument.downColorRes)
            )
        )
    )
}
