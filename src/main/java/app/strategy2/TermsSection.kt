/*
 * Shows a model's details in a rounded card with a 16dp horizontal margin and a themed background.
 * One padded column stacks three children in fixed order: the expandable description,
 * ModelMetrics, then TermsInfoSection. Each child gets the same termProvider for its texts. Only
 * state.model is read.
 */
package app.strategy2

import app.content.TermResolver
import app.terms.screen2.ExpandableTermCard
import app.terms.screen2.ModelMetrics
import app.terms.screen2.TermsInfoSection
import app.theme.QuaviRoPalettes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cyriVik.CyriVikItemsState

@Composable
fun TermsSection(
    termProvider: TermResolver,
    state: CyriVikItemsState.LoadedState,
) {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary,
    ) {
        Column(
            modifier =
                Modifier.padding(16.dp),
        ) {
            // Receives only the description text, while the two sections below get the whole
            // model.
            ExpandableTermCard(termProvider, state.model.description)
            ModelMetrics(termProvider, state.model)
            TermsInfoSection(termProvider, state.model)
        }
    }
}
