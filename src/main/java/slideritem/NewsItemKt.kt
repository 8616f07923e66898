/*
 * Renders one slider item as a column with its actions above the item body. Regular items use
 * showActions and showItem, while pro items use ActionRow and ItemCard. Both branches use the same
 * spacing: 18dp above the actions and 24dp between the actions and the item.
 */
package slideritem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.ActionRow
import app.ui.card.ItemCard
import app.ui.items2.showActions
import app.ui.items2.showItem
import ui.slider.SliderContent
import ui.slider.SliderEvent

@Composable
fun ItemContent(item: SliderContent, onAction: (SliderEvent) -> Unit) {
  when (item) {
    is SliderContent.RegularSliderContent -> {
      Column {
        Spacer(modifier = Modifier.height(18.dp))
        showActions(item,
          onAction = onAction
        )
        Spacer(modifier = Modifier.height(24.dp))
        showItem(item)
      }
    }
    is SliderContent.ProSliderContent -> {
      Column {
        Spacer(modifier = Modifier.height(18.dp))
        // This fully qualified name refers to the same ActionRow that is imported above.
        app.ui.card.ActionRow(
          item = item, onAction = onAction,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ItemCard(item)
      }
    }
  }
}
