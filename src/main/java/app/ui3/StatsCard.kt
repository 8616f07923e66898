/*
 * Shows one earnings history entry as two aligned rows of three equal columns. The top row holds
 * the values from HistoryItemData: release date, actual EPS and actual revenue. The bottom row
 * holds matching labels resolved through TermResolver. Each label lines up under its value only
 * because both rows use the same column order and the same weight(1f) on every cell. EPS and
 * revenue take their colours from the data through the Compose Color constructor. The date and the
 * labels use fixed palette colours.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import earnings4.HistoryItemData
import earnings.labels.EarningsLabels
import androidx.compose.ui.graphics.Color
import org.koin.compose.koinInject

@Composable
fun StatsCard(
    data: HistoryItemData,
    resolver: TermResolver = koinInject(),
) {

    // The 16dp padding wraps the whole card, so the columns share the width that is left. For
    // example, a 360dp slot leaves 328dp, and each weighted column gets about 109dp.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each cell has weight(1f) and centred text, so the three values split the row's width
            // equally. A long value wraps within its third rather than pushing its neighbours
            // aside.
            Text(
                text = data.releaseDate,
                modifier = Modifier.weight(1f),
                color = appPalette(MaterialTheme.colors).textColor.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.H17Bold.toTextStyle(),
            )
            // Colour comes from data.epsColor as a number, not from the palette. This lets the
            // data decide how the EPS figure is tinted.
            Text(
                text = data.actualEps,
                modifier = Modifier.weight(1f),
                color = Color(data.epsColor),
                textAlign = TextAlign.Center,
                style = AppTypography.H17Bold.toTextStyle(),
            )
            Text(
                text = data.actualRevenue,
                modifier = Modifier.weight(1f),
                color = Color(data.revenueColor),
                textAlign = TextAlign.Center,
                style = AppTypography.H17Bold.toTextStyle(),
            )
        }

        // A fixed 2dp gap separates the value row from the label row beneath it.
        Spacer(modifier = Modifier.height(2.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Labels use the secondary colour and the smaller B14Med style, while values use
            // primary or data-driven colours in H17Bold. This contrast keeps the two rows visually
            // distinct.
            Text(
                text = resolver.resolve(EarningsLabels.latestRelease),
                modifier = Modifier.weight(1f),
                color = appPalette(MaterialTheme.colors).textColor.secondary,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.toTextStyle(),
            )
            Text(
                text = resolver.resolve(EarningsLabels.eps),
                modifier = Modifier.weight(1f),
                color = appPalette(MaterialTheme.colors).textColor.secondary,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.toTextStyle(),
            )
            // The revenue label must stay third to sit under data.actualRevenue. Reordering cells
            // in one row without the other would put labels under the wrong values.
            Text(
                text = resolver.resolve(EarningsLabels.revenue),
                modifier = Modifier.weight(1f),
                color = appPalette(MaterialTheme.colors).textColor.secondary,
                textAlign = TextAlign.Center,
                style = AppTypography.B14Med.toTextStyle(),
            )
        }
    }
}
