/*
 * Shows the section heading, whose text comes from a TermResolver taken from the current Koin
 * scope.
 */
package topstories.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.resources.icons.TopStoriesStrings
import app.theme.palette
import app.ui.compose3.AppTypography
import org.koin.compose.LocalKoinScope

@Composable
fun TitleText() {
    val scope = LocalKoinScope.current
    // Because remember is keyed on the scope, the resolver is fetched once per scope rather than
    // on every recomposition.
    val termResolver = remember(scope) { scope.get<TermResolver>() }
    Text(
        modifier = Modifier.padding(start = 16.dp),
        text = termResolver.resolve(TopStoriesStrings.topStoriesTitle),
        color = MaterialTheme.colors.palette.textColor.primary,
        style = AppTypography.H17Med.style,
    )
}
