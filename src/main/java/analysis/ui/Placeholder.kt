/*
 * Shows a fixed loading skeleton of three Placeholder rows separated by two dividers. It stands in
 * for the list while the state is Loading.
 */
package analysis.ui

import analysis.ui.Placeholder
import app.theme.resolveTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun PlaceholderContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Placeholder()
        // The dividers use the same secondary background colour that AnalysisList draws between
        // real rows, so the skeleton matches the loaded layout.
        Divider(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
        Placeholder()
        Divider(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
        Placeholder()
    }
}
