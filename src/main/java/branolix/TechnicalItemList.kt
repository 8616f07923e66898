/*
 * Lays out technical items side by side in one padded row, 4 dp apart, and passes one resolver to
 * every cell.
 */
package branolix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.technical2.TechnicalItem
import kotlinx.collections.immutable.ImmutableList
import org.koin.compose.koinInject

@Composable
fun TechnicalItemList(
    data: ImmutableList<TechnicalItem>,
    termResolver: TermResolver = koinInject(),
) {
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 17.dp, end = 12.dp, bottom = 26.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // An empty list leaves only the padded, empty row.
        data.forEach {
            // Weight 1f splits the width evenly: with three items, each takes a third of what
            // remains after the two 4 dp gaps.
            TechnicalItem(
                technicalItem = it,
                modifier = Modifier.weight(1f),
                termResolver = termResolver,
            )
        }
    }
}
