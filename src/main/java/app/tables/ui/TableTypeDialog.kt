/*
 * Renders the body of a table-type picker: a titled header, a divider and a scrolling list with
 * one radio row per option string. Each option's label comes from the resolver through a key built
 * from that option, and the row whose option equals selected is drawn as checked. Taps are passed
 * up through onSelect with the raw option string. The composable keeps no state, so the caller
 * must change selected to move the mark.
 */
package app.tables.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.Term
import app.content.TermResolver
import app.theme.AppPalettes
import app.theme.titleFontFamily
import fenmevia.strings.StringKeys
import app.ui.modifiers.testTag

object TableTypeDialog {

    @Composable
    fun Content(termProvider: TermResolver,
                tableTypeOptions: List<String>,
                selected: String? = null,
                onSelect: (String) -> Unit = {}) {
        // The surface colour comes from the palette resolved for the current MaterialTheme colors.
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface
        ) {
            Column(modifier = Modifier.testTag("tableTypeDialog")) {
                Text(
                    text = termProvider.resolve(StringKeys.chooseTimeFrameLabel),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 20.sp,
                    fontFamily = titleFontFamily
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).borderColor.divider
                )
                LazyColumn {
                    // The lookup key is built from the option, so an option "day" resolves
                    // Term("Technical_day_text"). A null selected, or one that is not in the list,
                    // leaves every row unchecked.
                    items(items = tableTypeOptions) { tableViewType ->
                        val text = termProvider.resolve(
                            Term("Technical_${tableViewType}_text"))
                        TableTypeOptionRow.OptionRow(
                            title = text,
                            selected = selected == tableViewType,
                            onSelect = { onSelect(tableViewType) }
                        )
                    }
                }
            }
        }
    }

}
