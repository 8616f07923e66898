/*
 * Builds a header that reports no events and has nothing clickable. Changing the bold option means
 * passing a new SecondTypeOptionsUiModel. Of the tab item only the label is read, and the dots
 * come from colors rather than its selectorColor.
 */
package app.keystatistics.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.keystatistics.ui.model.SecondTypeOptionsUiModel
import app.keystatistics.ui.model.TableTabItemUiModel
import app.theme.CurrentTheme

/**
 * The header of a table: the tab's label with one dot per column colour, then the second
 * selector's title and its options, the selected one in bold.
 */
@Composable
fun TableHeader(
    tableTabItemUiModel: TableTabItemUiModel,
    colors: List<Color>,
    secondTypeOptions: SecondTypeOptionsUiModel,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the width left after the dots, which pushes the dots
            // to the row's end.
            Text(
                text = tableTabItemUiModel.label,
                color = CurrentTheme.appColors.textPrimary,
                style = CurrentTheme.appTextStyles.titleH2,
                modifier = Modifier.weight(1f),
            )
            // Draws one 8.dp dot per colour, in list order. An empty list leaves the label alone
            // on the row.
            colors.forEach { color ->
                Box(modifier = Modifier.padding(start = 4.dp).size(8.dp).clip(CircleShape).background(color))
            }
        }
        Text(
            text = secondTypeOptions.title,
            color = CurrentTheme.appColors.textPrimary,
            style = CurrentTheme.appTextStyles.textSecondaryText2InsetNormal,
            modifier = Modifier.padding(top = 8.dp),
        )
        // The options sit in a plain Row that neither scrolls nor wraps. The bold weight follows
        // each option's own selected flag, so several options can be bold at once.
        Row {
            secondTypeOptions.items.forEach { option ->
                Text(
                    text = option.title,
                    color = CurrentTheme.appColors.textPrimary,
                    style = CurrentTheme.appTextStyles.textSecondaryText1Themed,
                    fontWeight = if (option.selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.padding(end = 12.dp, top = 4.dp),
                )
            }
        }
    }
}
