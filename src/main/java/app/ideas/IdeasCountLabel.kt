/*
 * Shows how many ideas were found, and only does so when useNewSearch is true. The count is read
 * from a StateFlow, so the label redraws whenever a new total is emitted.
 */
package app.ideas

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import common.experiments.StringResourceProvider

@Composable
fun IdeasCountLabel(
    useNewSearch: Boolean,
    totalItems: StateFlow<Long>,
    meta: StringResourceProvider,
) {
    // When the flag is false, nothing is emitted and the flow is not collected.
    if (useNewSearch) {
        // collectAsState starts with the flow's current value and triggers recomposition on each
        // later emission.
        val totalCount by totalItems.collectAsState()
        // Each "%NUMBER%" in the localized string is replaced with the count, so 42 becomes "42".
        // A string without the token is shown unchanged.
        Text(
            text = meta.getStringByKey("wl_idea_number_ideas_found").replace(
                oldValue = "%NUMBER%",
                newValue = totalCount.toString()
            ),
            modifier = Modifier.padding(
                start = 8.dp,
                top = 14.dp,
                bottom = 14.dp
            ),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B16Med.textStyle
        )
    }
}
