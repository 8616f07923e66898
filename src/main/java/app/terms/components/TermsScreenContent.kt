/*
 * Composes the import sheet as a surface with 4 dp rounded corners, inset 120 dp above and below.
 * Its column holds InfoText, a divider, showModels with model.watchlists, a second divider, and
 * then either ProgressBox or the footer buttons. Every click goes straight to onAction.
 */
package app.terms.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import watchlist6.ImportAction
import watchlist6.ImportToWatchlistModel

@Composable
internal fun drawScreenContent(
    model: ImportToWatchlistModel,
    termProvider: TermResolver,
    onAction: (ImportAction) -> Unit
) {
    val palette = MaterialTheme.colors.resolveTheme()
    Surface(
        modifier = Modifier.padding(
            vertical = 120.dp
        ),
        shape = RoundedCornerShape(4.dp),
        color = palette.backgroundColor.secondary,
    ) {
        Column {
            InfoText(termProvider)
            Divider(
                color = MaterialTheme.colors.resolveTheme().borderColor.primary
            )
            showModels(model.watchlists, onAction)
            Divider(
                color = MaterialTheme.colors.resolveTheme().borderColor.primary
            )
            // While model.isLoading is true, ProgressBox replaces the footer, so neither
            // CreateNewWatchlist nor AddToWatchlist can be sent until loading ends.
            when {
                model.isLoading -> ProgressBox()
                else -> {
                    drawButtons(termProvider, onAction)
                }
            }
        }
    }
}
