/*
 * Renders a benchmark as a centered, full-width column with its title on top, then one row showing
 * each item's name above its score. Thin vertical dividers separate neighbouring items. Every text
 * and divider color comes from resolveTheme applied to the current Material colors.
 */
package app.insights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.instrument9.HealthCard
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun BenchmarkDetails(benchmark: HealthCard.TorlaDexCard.Benchmark) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Benchmark Title
        Text(
            text = benchmark.title,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.C11Med.textStyle,
        )

        // Benchmark items in a row, separated by vertical dividers
        Row(verticalAlignment = Alignment.CenterVertically) {
            benchmark.items.forEachIndexed { index, item ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The name uses the secondary text color and the C11Reg style. The score below
                    // it uses the primary color and the same C11Med style as the title, so scores
                    // match the heading.
                    Text(
                        text = item.name,
                        color = resolveTheme(MaterialTheme.colors).textColor.secondary,
                        style = AppTypography.C11Reg.textStyle,
                    )
                    Text(
                        text = item.score,
                        color = resolveTheme(MaterialTheme.colors).textColor.primary,
                        style = AppTypography.C11Med.textStyle,
                    )
                }

                // The divider is skipped after the last item, so n items get n − 1 dividers. With
                // three items, indices 0 and 1 pass (0 < 2, 1 < 2) and index 2 does not. An empty
                // list leaves the row with no content.
                if (index < benchmark.items.size - 1) {
                    // Each divider is 1 dp wide and 20 dp tall, with 9 dp of padding on each side,
                    // so neighbouring item columns sit 19 dp apart.
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 9.dp)
                            .height(20.dp)
                            .width(1.dp),
                        color = resolveTheme(MaterialTheme.colors).dividerColor.tertiary,
                    )
                }
            }
        }
    }
}
