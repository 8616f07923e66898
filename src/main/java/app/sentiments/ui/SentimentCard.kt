/*
 * Draws a sentiment card as a Column of two rows separated by an 8dp gap. The first is a header
 * strip with the category title at the start and the update time at the end. Its background comes
 * from the palette resolved for the current AppTheme. The second is a stats row with a flexible
 * description cell followed by two fixed-width cells for the value and symbol strings.
 */
package app.sentiments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.QuaviRoPalettes

/**
 * description is nullable with an empty-string default; a null is shown as empty text through
 * orEmpty in the stats row.
 */
@Composable
fun SentimentCard(
    categoryTitle: String,
    updateTime: String,
    description: String? = "",
    valueTitleString: String,
    symbolTitleString: String
) {
    Column(horizontalAlignment = Alignment.Start) {

        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(QuaviRoPalettes.resolveTheme(AppTheme.current).backgroundColor.color)
                .padding(end = 10.dp)
                .height(27.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both header boxes have weight 1f, so the width left after the 10dp end padding is
            // split evenly, and each text is laid out within its own half.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                TextWithModifier(
                    modifier = Modifier.padding(start = 12.dp),
                    text = categoryTitle,
                )
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                TextWithModifier(
                    modifier = Modifier.padding(end = 12.dp),
                    text = updateTime) }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Stats Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(25.5f.dp)
                .padding(end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this box is weighted, so it gets what remains after the 12dp end padding and
            // the two 96dp boxes; on a 360dp row that is 360 - 12 - 192 = 156dp.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                TextWithDefaultModifier(
                    modifier = Modifier.padding(start = 12.dp),
                    text = description.orEmpty())
            }
            // Fixed widths keep the value and symbol columns in the same place whatever the
            // description's length.
            Box(
                modifier = Modifier.width(96.dp),
                contentAlignment = Alignment.Center
            ) {
                TextWithDefaultModifier(text = "$valueTitleString")
            }
            Box(
                modifier = Modifier.width(96.dp),
                contentAlignment = Alignment.Center
            ) {
                TextWithDefaultModifier(text = "$symbolTitleString")
            }
        }
    }
}
