/*
 * Renders a scrollable list of saved items, one row per item with an icon, title, author and
 * creation text, plus a remove button that can be shown or hidden. ItemListContent feeds each item
 * to ItemRow through a LazyColumn and draws a divider between consecutive rows. Clicks are not
 * handled here: a row click and a remove click each pass that row's item to a caller-supplied
 * callback, so list changes come back only through a new items argument. The remove button's icon
 * comes from RemoveButtonSingletons, which tints it with ItemListContainerColor.
 */
package app.filter2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.filter.SavedItemModel
import app.ui.modifiers.testTag as withTestTag
import app.theme.theme
import app.ui.compose3.AppTypography as AppTextStyle

/**
 * Tint of the remove button's icon.
 */
internal val ItemListContainerColor = Color(color = 0xFFD32F2F)

/**
 * Provides a row of a saved item.
 *
 * @param modifier View's behavior.
 * @param item The item to display.
 * @param showRemoveButton Whether to show this item's remove button or not.
 * @param onItemClick Called on the row's click with [item].
 * @param onRemoveClick Called on the remove button's click with [item].
 */
@Composable
private fun ItemRow(
    modifier: Modifier,
    item: SavedItemModel,
    showRemoveButton: Boolean,
    onItemClick: (SavedItemModel) -> Unit,
    onRemoveClick: (SavedItemModel) -> Unit,
) {
    // height(IntrinsicSize.Min) sizes the row to its tallest child, so the fillMaxHeight dividers
    // inside stretch to the text column's height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable { onItemClick(item) }
            .withTestTag(tag = "itemContainer"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // item.icon is used as a drawable resource id, and the null description leaves this
        // decorative icon out of accessibility output.
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(24.dp),
        )
        // A 1dp vertical separator between icon and text, inset 10dp at top and bottom so it is
        // shorter than the row.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 4.dp, vertical = 10.dp)
                .width(1.dp),
            color = MaterialTheme.colors.theme().backgroundColor.secondary,
        )
        // weight(1f) gives the text column all width left over after the icon and the optional
        // button, so the column narrows when the button appears.
        Column(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                )
                .weight(weight = 1f),
        ) {
            // Black or white is picked directly from Colors.isLight rather than from the theme's
            // text colors.
            Text(
                text = item.title,
                modifier = Modifier.withTestTag(tag = "itemTitle"),
                color = if (MaterialTheme.colors.isLight) Color.Black else Color.White,
                style = AppTextStyle.B16Med.style,
            )
            Text(
                text = item.author,
                modifier = Modifier.withTestTag(tag = "itemAuthor"),
                color = MaterialTheme.colors.authorTextColor(),
                style = AppTextStyle.B15Med.style,
            )
            // createdAt is shown exactly as the model holds it, and this line carries no test tag.
            Text(
                text = item.createdAt,
                color = MaterialTheme.colors.createdAtTextColor(),
                style = AppTextStyle.C12Reg.style,
            )
        }
        // Showing or hiding the button animates the divider and the button together, and the text
        // column gets back the width they used while hidden.
        AnimatedVisibility(visible = showRemoveButton) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp)
                        .width(1.dp),
                    color = MaterialTheme.colors.theme().backgroundColor.secondary,
                )
                // The content lambda is a shared object field, so the same instance is passed on
                // every recomposition.
                IconButton(
                    onClick = { onRemoveClick(item) },
                    modifier = Modifier.withTestTag(tag = "itemRemove"),
                    content = RemoveButtonSingletons.removeIconContent,
                )
            }
        }
    }
}

/**
 * Picks one of two fixed colors by Colors.isLight; a light theme gives 0xFF737373, a dark one
 * 0xFF919499.
 */
private fun Colors.authorTextColor(): Color =
    Color(if (isLight) 0xFF737373 else 0xFF919499)

/**
 * Same light or dark choice as authorTextColor, with its own pair of values.
 */
private fun Colors.createdAtTextColor(): Color =
    Color(if (isLight) 0xFF808080 else 0xFF949499)

/**
 * Provides a list of saved items separated by dividers.
 *
 * @param modifier View's behavior.
 * @param items The items to show.
 * @param showRemoveButton Whether the items show their remove button or not.
 * @param onItemClick Called on any item's click with that item.
 * @param onRemoveClick Called on any item's remove button click with that item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemListContent(
    modifier: Modifier,
    items: List<SavedItemModel>,
    showRemoveButton: Boolean,
    onItemClick: (SavedItemModel) -> Unit,
    onRemoveClick: (SavedItemModel) -> Unit,
) {
    // animateItemPlacement animates row position changes and needs the ExperimentalFoundationApi
    // opt-in above.
    LazyColumn(
        modifier = modifier,
        content = {
            itemsIndexed(items) { index, item ->
                ItemRow(
                    modifier = Modifier.animateItemPlacement(),
                    item = item,
                    showRemoveButton = showRemoveButton,
                    onItemClick = onItemClick,
                    onRemoveClick = onRemoveClick,
                )
                // Puts a divider only between rows: with three items, indices 0 and 1 get one and
                // index 2 does not, and a single item gets none.
                if (index < items.size - 1) {
                    Divider(
                        color = MaterialTheme.colors.theme().backgroundColor.secondary,
                    )
                }
            }
        }
    )
}
