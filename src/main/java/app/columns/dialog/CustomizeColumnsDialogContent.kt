/*
 * Renders the body of a column-customizing dialog: a titled header with save and close, a counter
 * of selected columns, and a lazy list of checkbox rows that can be reordered by long-press drag.
 * The composable keeps no list data of its own; every check, move, save and close is reported as a
 * CheckAction through onAction, so changes only appear once the caller passes updated
 * settingsItems back in. Drag gestures on the list feed the shared reorder state, which reports
 * moves as OnMove and tells each row whether it is the one being dragged. FilterCheckboxRow draws
 * a single row, with a fixed, checked header style for the STRIKE column.
 */
package app.columns.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quaterex.investing.R
import app.options.ColumnName
import app.options.ColumnSettingsItemModel
import app.theme.resolveTheme
import app.ui.action.CheckAction
import app.ui.compose3.AppTypography
import app.ui.compose3.rememberReorderState
import app.ui.dialog2.showDialog
import app.ui.modifiers.testTag
import feature.options.screen.Divider
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
@Composable
fun CustomizeColumnsDialogContent(
    getTerm: (key: String) -> String,
    settingsItems: List<ColumnSettingsItemModel>,
    highlightTitle: Boolean,
    onAction: (CheckAction) -> Unit,
) {
    // The scope is tied to this composition, so auto-scroll jobs launched from gesture callbacks
    // are cancelled when the dialog leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // Positions from the reorder state are forwarded unchanged as OnMove; the caller must reorder
    // settingsItems for the list to follow.
    val dragDropListState = rememberReorderState { prevPosition, newPosition ->
        onAction(CheckAction.OnMove(prevPosition, newPosition))
    }
    // Recounted on every recomposition, e.g. five items with three marked isSelected gives 3. The
    // STRIKE row counts only if its own isSelected is true, even though its checkbox is always
    // drawn checked.
    val selectedCount = settingsItems.filter { it.isSelected }.size
    val appTheme = MaterialTheme.colors.resolveTheme()

    // Keyed on Unit, so the gesture detector is not restarted on recomposition. It relies on the
    // remembered scope and reorder state, and reads the state's autoScrollJob, so later values
    // are seen.
    fun Modifier.pointerInput() = pointerInput(Unit) {
        // Each drag step is consumed and passed to the reorder state. While a previous auto-scroll
        // job is still active, no new one is launched, so scrolls do not pile up. Cancel is
        // treated the same as end, so the drag state is cleared either way.
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropListState.onDrag(offset)

                if (dragDropListState.autoScrollJob?.isActive == true) return@detectDragGesturesAfterLongPress

                // Scroll the list while the dragged item is held past its edge
                dragDropListState
                    .computeAutoScrollDelta()
                    .takeIf { it != 0f }
                    ?.let {
                        // Storing the job on the state lets the next onDrag call see that a scroll
                        // is still running.
                        dragDropListState.autoScrollJob = coroutineScope.launch {
                            // scrollBy suspends until this scroll delta has been applied to the
                            // shared list state.
                            dragDropListState.lazyListState.scrollBy(it)
                        }
                    } ?: kotlin.run { dragDropListState.autoScrollJob?.cancel() }
            },
            onDragStart = { offset ->
                dragDropListState.onDragStart(offset)
            },
            onDragEnd = {
                dragDropListState.onDragEnd()
            },
            onDragCancel = {
                dragDropListState.onDragEnd()
            }
        )
    }

    // highlightTitle switches the title from the primary text colour to the primary accent.
    val titleColor =
        if (highlightTitle) appTheme.accent.primary
        else appTheme.textColor.primary

    // Strings are looked up by key through getTerm on each recomposition.
    val strTitle = getTerm("customize_columns")
    val strSave = getTerm("save")
    val bgColor = appTheme.backgroundColor.primary

    Column(modifier = Modifier.fillMaxSize()) {
        // Save sends DefaultMoveAction and close sends DefaultCheckAction; the dialog itself
        // applies nothing.
        showDialog(
            title = strTitle,
            applyTitle = strSave,
            titleColor = titleColor,
            backgroundColor = bgColor,
            onApply = {
                onAction(CheckAction.DefaultMoveAction)
            },
            onClose = {
                onAction(CheckAction.DefaultCheckAction)
            },
        )

        // The counter template's [#NUM#] placeholder is replaced with selectedCount, e.g. 3. A
        // template without the placeholder is shown unchanged.
        Text(
            modifier = Modifier
                .padding(16.dp)
                .testTag("filtersSelectedItemsLabel"),
            text = getTerm("items_selected_counter")
                .replace("[#NUM#]", selectedCount.toString()),
            color = appTheme.accent.secondary,
            style = AppTypography.B16Med.style,
        )

        // The drag detector sits on the whole list rather than on each row, and the list uses the
        // reorder state's lazyListState, so drag tracking and scrolling act on the same list.
        LazyColumn(
            modifier = Modifier
                .pointerInput()
                .fillMaxWidth(),
            state = dragDropListState.lazyListState,
        ) {
            // No item keys are given, so rows are matched by index, which is what draggedIndex is
            // compared against.
            itemsIndexed(
                items = settingsItems,
            ) { index, item ->
                if (item.name == ColumnName.STRIKE) {
                    // The STRIKE row is a header: always checked, its change callback does
                    // nothing, and it gets neither a drag handle nor a drag offset.
                    FilterCheckboxRow(
                        modifier = Modifier.testTag("customizeColumnsDialogFirstRow"),
                        checked = true,
                        isHeader = true,
                        label = item.title,
                        onCheckedChange = { },
                    )
                } else {
                    // Checkbox changes are reported by column name, not by index, so they stay
                    // correct after reordering.
                    FilterCheckboxRow(
                        modifier = Modifier
                            .composed {
                                // Only the item being dragged follows the pointer and is drawn on top
                                val offset = dragDropListState.getDraggedItemTop()
                                    .takeIf { index == dragDropListState.draggedIndex }
                                // graphicsLayer moves only the drawing, not the layout slot. A
                                // null offset means the row is not dragged, giving zero
                                // translation and a zIndex of 0; a dragged row gets 100 and stays
                                // above its neighbours.
                                Modifier
                                    .graphicsLayer { translationY = offset ?: 0f }
                                    .zIndex(if (offset != null) 100f else 0f)
                            }
                            .testTag("customizeColumnsDialogItemPrefix_${item.name}"),
                        checked = item.isSelected,
                        isHeader = false,
                        label = item.title,
                        onCheckedChange = { check ->
                            onAction(
                                CheckAction.OnCheckedChange(
                                    name = item.name,
                                    checked = check
                                )
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Lays out one row: a divider, then a checkbox and label, plus a drag handle on rows that are not
 * the header.
 */
@Composable
private fun FilterCheckboxRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    isHeader: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    val appTheme = MaterialTheme.colors.resolveTheme()
    // Only the checked colour differs: tertiary accent for the header, secondary text colour
    // otherwise.
    val colorCheckbox =
        if (isHeader) {
            appTheme.accent.tertiary
        } else {
            appTheme.textColor.secondary
        }

    // The opaque background lets a translated, dragged row hide the rows it passes over.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(appTheme.backgroundColor.primary)
    ) {
        // Box stacks its children from the top-start corner, so the divider lies across the top of
        // the padded row.
        Divider(appTheme.accent.divider)

        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(MaterialTheme.shapes.small)
                .height(ButtonDefaults.MinHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The test tag follows the checked state, so tests can tell selected rows from
            // unselected ones.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag(
                    if (checked) "filtersSelectedCheckbox" else "filtersUnselectedCheckbox"
                ),
                colors = CheckboxDefaults.colors(checkedColor = colorCheckbox)
            )

            Spacer(modifier = Modifier.width(20.dp))

            Text(
                text = label,
                style = AppTypography.B16Med.style,
                color = appTheme.textColor.secondary,
            )
        }

        // The handle is decorative, with a null content description. Dragging is detected by the
        // list's gesture modifier, not by this image.
        if (!isHeader) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(16.dp)
            )
        }
    }
}
