/*
 * Draws one technical cell: a single-line, centred time-frame caption above a 45 dp full-width
 * band. The band's background and text colours are parsed from the item's colour strings. The
 * caption is looked up through TermResolver, while the band shows the item's text exactly as
 * given.
 */
package branolix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver
import app.technical2.TechnicalItem
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColor
import org.koin.compose.koinInject

@Composable
fun TechnicalItem(
    technicalItem: TechnicalItem,
    modifier: Modifier = Modifier,
    termResolver: TermResolver = koinInject(),
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = termResolver.resolve(Term("Technical_${technicalItem.timeFrame}_text")),
            color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.style,
        )
        Spacer(modifier = Modifier.height(2.dp))
        // A fixed height keeps bands equal across cells. The width fills whatever the parent
        // modifier grants, such as a weighted share of a row.
        Box(
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth()
                .background(color = technicalItem.bgColor.parseColor()),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = technicalItem.text,
                color = technicalItem.textColor.parseColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.B14Med.style,
            )
        }
    }
}
