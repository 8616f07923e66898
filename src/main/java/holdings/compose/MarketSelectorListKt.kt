/*
 * Renders the market picker as a rounded, themed lazy list. It shows a title row and a divider,
 * then one row per sibling with dividers between the rows. The widest sibling name is measured
 * once, and that one width is passed to every row. Row actions go straight to onAction.
 */
package holdings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag as automationTag
import app.ui.text.measureTextWidth
import siblings.model.SiblingsIntent as Action
import siblings.model.SiblingData
import siblings.model.SiblingsModel
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
internal fun MarketSelectorList(model: SiblingsModel, onAction: (Action) -> Unit) {
    // maxBy throws NoSuchElementException on an empty list, so model.siblings must hold at least
    // one entry. It yields the entry whose name measures widest in B15Reg, which is then measured
    // again to get the number.
    val maxText = model.siblings.maxBy { measureTextWidth(it.name, AppTypography.B15Reg.style) }
    val maxTextWidth = measureTextWidth(maxText.name, AppTypography.B15Reg.style)
    val modifier = Modifier
        .background(resolveTheme(MaterialTheme.colors).backgroundColor.color, RoundedCornerShape(8.dp))
        .automationTag("marketSelectorContainer")
    LazyColumn(modifier = modifier) {
        populateList(model, maxTextWidth.dp, onAction)
    }
}


private fun LazyListScope.populateList(
    model: SiblingsModel,
    maxTextWidth: Dp,
    onAction: (Action) -> Unit
) {
    item {
        SectionTitle(model.title)
    }
    item {
        Divider(color = resolveTheme(MaterialTheme.colors).divider.color)
    }
    val siblings = model.siblings
    itemsIndexed(
        items = siblings,
        key = { index, item -> itemKey(index, item) },
    ) { index, item ->
        render(item, maxTextWidth, onAction)
        // Dividers go only between rows. With 3 siblings, index 0 and index 1 pass the check (less
        // than 2), and the last row, index 2, gets no divider.
        if (index < model.siblings.size - 1) {
            Divider(color = resolveTheme(MaterialTheme.colors).divider.color)
        }
    }
}

private fun itemKey(
    index: Int,
    item: SiblingData
): Any {
    // Each row is keyed by its id alone. LazyColumn rejects duplicate keys, so sibling ids must be
    // unique within one list.
    return item.id
}
