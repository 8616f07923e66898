/*
 * Draws one full-width, 48dp-tall sort choice that behaves as a radio button. Tapping anywhere on
 * the row reports its SortOption through osSortChanged, and SectionTitle supplies the radio mark
 * and title inside the row.
 */
package app.sort.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.watchlist3.SortOption

@Composable
fun SortOptionItem(
    sortOption: SortOption,
    selected: Boolean,
    osSortChanged: (SortOption) -> Unit
) {
    // The whole row is the click target, and accessibility services read it as a radio with the
    // selected state. The row never changes its own selection, so the caller must pass a new
    // selected value.
    val selectableModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .selectable(
        selected = selected,
            role = Role.RadioButton,
            onClick = {
                osSortChanged(sortOption)
            }
        )

    Row(
        modifier = selectableModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        SectionTitle(
            title = sortOption.title,
            selected = selected
        )
    }
}
