/*
 * Builds the details screen for one RowDetailsModel. It has a header from showDialog, then a row
 * of three labelled summary values, then a scrolling list of title-value rows. Labels come from
 * getTerm by key, values come from the model, and onClose is passed to the header unchanged.
 */
package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.options.RowDetailsModel
import app.theme.palette
import app.ui.dialog2.showDialog

@Composable
fun DetailsContent(getTerm: (key: String) -> String, detailsModel: RowDetailsModel, onClose: () -> Unit = {}) {
    Surface(color = MaterialTheme.colors.palette().backgroundColor.color) {
        Column(modifier = Modifier.fillMaxSize()) {
            val title = detailsModel.title
            // The header gets the title, a null second argument and the strong accent color, and
            // onApply does nothing here.
            showDialog(
                title,
                null,
                MaterialTheme.colors.palette().accentColor.strong,
                onClose = onClose,
                onApply = {}
            )
            // Each cell has weight 1f, so the three share what is left after the 16dp padding and
            // two 8dp spacers; in a 360dp width each gets (360 − 32 − 16) / 3 = 104dp.
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                DrawLabeledValue(Modifier.weight(1f), getTerm("exp"), detailsModel.expirationDate, MaterialTheme.colors.palette().textColor.color )
                Spacer(modifier = Modifier.width(8.dp))
                DrawLabeledValue(Modifier.weight(1f), getTerm("options_last"), detailsModel.last, MaterialTheme.colors.palette().textColor.color )
                Spacer(modifier = Modifier.width(8.dp))
                // Only the change value takes its color from the model, through a color resource
                // id; the other two use the palette text color.
                DrawLabeledValue(Modifier.weight(1f), getTerm("change_in_percent"), detailsModel.change, colorResource(id = detailsModel.changePriceColor) )
            }
            LazyColumn {
                items(detailsModel.items) { item ->
                    DisplayInfoRow(item.title, item.value)
                }
            }
        }
    }
}
