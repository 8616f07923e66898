/*
 * Draws the title row of a stock-list section. When the section reports more items, the row
 * becomes clickable, sends a section-clicked action through the callback and shows a trailing
 * chevron, so the tap target and the chevron always appear together.
 */
package app.stocks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.stocks.StocksScreenData.ScreenSection
import app.stocks.StockAction as StocksAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag

@Composable
internal fun SectionHeader(
    section: ScreenSection.StockList,
    onAction: (StocksAction) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.appColors.backgroundColor.secondary)
            .clickable(enabled = section.data.moreItemsExist) {
                onAction(StocksAction.SectionClicked(section))
            }
            .padding(start = 16.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)
            .automationTag("sectionHeader:${section::class.java.simpleName}"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = section.data.title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B14Med.style,
        )
        // This is the same condition as the clickable flag above, so the chevron shows exactly
        // when tapping does something.
        if (section.data.moreItemsExist) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = MaterialTheme.colors.appColors.textColor.tertiary
            )
        }
    }
}
