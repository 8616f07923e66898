/*
 * Draws one horizontal row: the label term turned into text by the TermResolver, a 3dp gap, then
 * the value string as given, both in the tertiary text colour and differing only in weight,
 * regular versus bold.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject

/**
 * Key-value row: the label is resolved through [TermResolver],
 * the value is shown verbatim in bold.
 */
@Composable
public fun LabelValue(
    label: Term,
    value: String,
    resolver: TermResolver = koinInject(),
) {
    val theme = resolveTheme(MaterialTheme.colors)
    Row {
        Text(
            text = resolver.resolve(label),
            color = theme.textColor.tertiary,
            style = AppTypography.B16Reg.style,
        )
        // This spacer is the only gap between label and value; neither Text adds its own
        // separator.
        Spacer(Modifier.width(3.dp))
        Text(
            text = value,
            color = theme.textColor.tertiary,
            style = AppTypography.B16Bold.style,
        )
    }
}
