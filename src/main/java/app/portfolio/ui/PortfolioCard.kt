/*
 * Renders one holdings item as a clickable card, built as a vertical stack of rows that read every
 * label straight from the given HoldingsItemModel. The first two rows pair the instrument title
 * with the market value, then the details with the change figure. An optional premarket row, a
 * trade-action row and one row per entry in otherRows follow. Both click callbacks receive the
 * same model instance, and long clicks reach the caller only when the model flags them as
 * available.
 */
package app.portfolio.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.ui.text.AutoSizeText
import model.HoldingsItemModel
import app.ui.modifiers.testTag
import app.theme.appPalette
import app.ui.compose3.AppTypography

/**
 * The opt-in covers combinedClickable, which the foundation library marks as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PortfolioCard(
    data: HoldingsItemModel,
    modifier: Modifier = Modifier,
    onClick: (HoldingsItemModel) -> Unit = {},
    onLongClick: (HoldingsItemModel) -> Unit = {}
) {
    // The click handling is chained before the caller's modifier, so any padding the caller passes
    // lies inside the clickable area.
    Column(
        modifier =
            Modifier
                // Long click is only forwarded when the item allows it
                .combinedClickable(onLongClick = { if (data.isLongClickAvailable) onLongClick(data) }, onClick = { onClick(data) })
                .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Row measures unweighted children first, so the market value keeps its natural width
            // and the weighted title gets the space left over, less a 32dp gap before the value.
            AutoSizeText(
                data.instrumentTitle,
                AppTypography.H17Med(),
                MaterialTheme.colors.appPalette.textColor.primary,
                Modifier
                    .weight(1f)
                    .padding(end = 32.dp)
                    .testTag("instrumentTitle"),
            )

            Text(
                text = data.marketValue,
                color = MaterialTheme.colors.appPalette.textColor.primary,
                style = AppTypography.H17Med(),
            )
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text =  data.details,
                color = MaterialTheme.colors.appPalette.textColor.secondary,
                style = AppTypography.C12Med(),
            )

            // A null changeColorRes falls back to the transparent system colour, so the change
            // text still takes space but is not visible. The forced left-to-right direction keeps
            // signs and digits in the same order under a right-to-left locale.
            Text(
                text = data.change,
                modifier = Modifier.testTag("percentageChangeLabel"),
                color = colorResource(data.changeColorRes ?: android.R.color.transparent),
                style = AppTypography.B13Med().copy(textDirection = TextDirection.Ltr),
            )
        }

        // This row appears only when premarketModel is set.
        data.premarketModel?.let { priceChange ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no icon the price is the first child, and Arrangement.End still keeps the
                // whole group against the right edge.
                if (priceChange.iconRes != null) {
                    Icon(
                        painter = painterResource(priceChange.iconRes),
                        contentDescription = null,
                        tint = Color.LightGray,
                    )
                }

                Text(
                    text = priceChange.price,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = MaterialTheme.colors.appPalette.textColor.secondary,
                    style = AppTypography.B13Med(),
                )

                // This uses the same transparent fallback as the change label above when the
                // premarket model has no colour resource.
                Text(
                    text = priceChange.change,
                    modifier = Modifier.testTag("holdingsItemPriceChange"),
                    color = colorResource(priceChange.changeColorRes ?: android.R.color.transparent),
                    style = AppTypography.B13Med(),
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = data.tradeAction,
                // The label takes the whole width when there is no value beside it
                modifier = (if (data.tradeActionDate == null) Modifier.fillMaxWidth() else Modifier).testTag("positionLabelAndValue"),
                color = MaterialTheme.colors.appPalette.textColor.secondary,
                style = AppTypography.C12Med(),
            )

            // The date is drawn only when tradeActionDate is non-null. The label then keeps its
            // natural width, and SpaceBetween pushes the date to the right edge.
            data.tradeActionDate?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.appPalette.textColor.secondary,
                    style = AppTypography.B13Med(),
                )
            }
        }

        // Extra rows are added in list order, and an empty otherRows adds nothing below the
        // trade-action row.
        for (detail in data.otherRows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Title and value are each optional. If only one of them is present, SpaceBetween
                // places that single child at the start of the row.
                detail.title?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.appPalette.textColor.secondary,
                        style = AppTypography.C12Med(),
                    )
                }

                detail.value?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.appPalette.textColor.secondary,
                        style = AppTypography.B13Med(),
                    )
                }
            }
        }
    }
}
