/*
 * Draws one equal-width column per item and compares each item's id with the model's selectedTabId
 * and subselectedTabId. Selection lives entirely in the model, so after onTabSelected the caller
 * must supply new ids for the row to change. The two ids are independent: a tab can be bold
 * without being underlined, and the underline also needs selectionIndicatorVisible.
 */
package app.keystatistics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.keystatistics.ui.model.TableTabUiModel
import app.theme.CurrentTheme

/**
 * A row of tabs: the selected tab's label is bold, a tab's selector colour shows as a dot beside
 * it, and with the indicator visible the subselected tab is underlined. A click reports the tab's
 * id and position.
 */
@Composable
fun StackedTableTab(
    tableTabUiModel: TableTabUiModel,
    onTabSelected: (Int, Int) -> Unit,
    selectionIndicatorVisible: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // forEachIndexed supplies the position sent as the callback's second argument. weight(1f)
        // splits the width evenly, so three tabs get a third each. An empty items list leaves the
        // row empty.
        tableTabUiModel.items.forEachIndexed { index, item ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTabSelected(item.id, index) }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null selectorColor skips the dot entirely, so its 4.dp end padding does
                    // not shift the label.
                    item.selectorColor?.let { color ->
                        Box(modifier = Modifier.padding(end = 4.dp).size(8.dp).clip(CircleShape).background(color))
                    }
                    Text(
                        text = item.label,
                        color = CurrentTheme.appColors.textPrimary,
                        style = CurrentTheme.appTextStyles.textPrimaryValue,
                        fontWeight = if (item.id == tableTabUiModel.selectedTabId) FontWeight.Bold else FontWeight.Normal,
                    )
                }
                // The underline fills the tab column's width, so it spans the whole tab and not
                // just the label.
                if (selectionIndicatorVisible && item.id == tableTabUiModel.subselectedTabId) {
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(CurrentTheme.appColors.specialLineBorder)
                    )
                }
            }
        }
    }
}
