/*
 * Shows the fund's investment strategy under a titled row, centred in a column, as text that can
 * be expanded and collapsed. Labels come from the term resolver, which is injected through Koin
 * unless a caller passes one in.
 */
package app.holding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.funds.FundLabels
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.text.ExpandableText
import app.ui4.TitleRow
import app.ui.modifiers.testTag as withTestTag
import org.koin.compose.koinInject

@Composable
fun StrategySection(
    strategy: String,
    termProvider: TermResolver = koinInject()
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleRow(
            termProvider.resolve(FundLabels.investmentStrategy),
            "strategy_title"
        )

        // The show-more label is resolved on each composition. The span style and text style both
        // start from H17Reg, but they take the theme's unselected and selected text colours
        // respectively. Both the padding and the test tag apply to the text itself, not to the
        // column.
        ExpandableText(
            text = strategy,
            showMoreText = termProvider.resolve(FundLabels.showMore),
            spanStyle = AppTypography.H17Reg.textStyle()
                .copy(color = MaterialTheme.colors.resolveTheme().textColor.unselected)
                .toSpanStyle(),
            textStyle = AppTypography.H17Reg.textStyle()
                .copy(color = MaterialTheme.colors.resolveTheme().textColor.selected),
            modifier = Modifier.padding(16.dp).withTestTag("strategy_text"),
            collapseOnClick = true
        )
    }
}
