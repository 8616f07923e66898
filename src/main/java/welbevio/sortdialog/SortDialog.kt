/*
 * Shows a modal sort picker: when visible, it gets a SortDialogViewModel from Koin, asks it to
 * build its items and collects them as state, and opens a Dialog only once that list is non-empty.
 * SortDialogContent holds no state of its own and lays out a title, a radio group of SortOptionRow
 * entries and cancel and confirm buttons. A row click goes through SortTypeChangeHandler to
 * vm.selectItem, and the view model's next item list decides which radio is checked. Confirming
 * runs the view model's update, reports its selected type or defaultSortType to the caller and
 * closes, while cancelling or dismissing only closes.
 */
package welbevio.sortdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.screener.state.SortItem
import app.screener.state.SortOption
import app.milezo.SortDialogViewModel
import app.milezo.defaultSortType
import app.theme.appColors
import app.theme.bodyFontFamily
import app.theme.titleFontFamily as headingFontFamily
import app.ui.modifiers.testTag
import org.koin.androidx.compose.koinViewModel

/**
 * The caller owns visibility; onSortStateChanged is called only from the confirm path, never on
 * cancel or dismiss.
 */
@Composable
fun SortDialog(
    visible: Boolean,
    onClose: () -> Unit,
    onSortStateChanged: (SortOption) -> Unit
) {
    // Returning before koinViewModel and LaunchedEffect means nothing below runs while hidden, and
    // each switch back to visible enters composition again.
    if (!visible) return

    val vm: SortDialogViewModel = koinViewModel()
    // The constant key runs buildItems once each time this point enters composition, not on every
    // recomposition.
    LaunchedEffect(true) { vm.buildItems() }
    // items is read through collectAsState, so each new list the view model emits recomposes the
    // dialog and its radio states.
    val items by vm.items.collectAsState()

    // The same lambda serves the Dialog's dismiss request and the cancel button, so both close
    // without touching the view model's selection.
    val onDismiss = { onClose() }

    // Until buildItems yields a non-empty list, only an empty full-width Box is emitted and no
    // Dialog appears.
    if (items.isEmpty()) {
        Box(modifier = Modifier
            .fillMaxWidth())
        return
    }

    Dialog(onDismissRequest = onDismiss) {
        // In onConfirm the view model's update runs before selectedSortType is read, so the value
        // reported is the one seen after that update; a null falls back to defaultSortType, and
        // onClose comes last.
        SortDialogContent(
            title = vm.sortTitle,
            positiveButtonText = vm.okText,
            negativeButtonText = vm.cancelText,
            items = items,
            onSortTypeChanged = SortTypeChangeHandler(vm),
            onConfirm = {
                vm.updateSelectedSortType()
                onSortStateChanged(vm.selectedSortType ?: defaultSortType)
                onClose()
            },
            onCancel = onDismiss
        )
    }
}

private val sortOptions = listOf(
    SortItem(1, "Market Cap", true),
    SortItem(2, "Name", false),
    SortItem(3, "Chg (24H)", false),
    SortItem(4, "Chg (7D)", false),
    SortItem(5, "Vol (24H)", false),
    SortItem(6, "Total Vol", false)
)

/**
 * Receives all text and items from outside; the callbacks default to no-ops, so it can be rendered
 * with no view model at all.
 */
@Composable
private fun SortDialogContent(
    title: String,
    positiveButtonText: String,
    negativeButtonText: String,
    items: List<SortItem>,
    onSortTypeChanged: (Int) -> Unit = { _ -> },
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = MaterialTheme.colors.appColors.backgroundColor.surface
    ) {
        // Tagged "sortDialog" so the column can be found by that tag.
        Column(modifier = Modifier.testTag("sortDialog")){
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                color = MaterialTheme.colors.appColors.textColor.primary,
                fontSize = 20.sp,
                fontFamily = headingFontFamily
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.appColors.lineColor.divider
            )

            // selectableGroup marks the rows as one radio group for accessibility.
            Column(modifier = Modifier.selectableGroup()) {
                // Each item becomes one row whose checked state comes only from item.isSelected,
                // so a click shows up only after the view model emits an updated list.
                items.map {
                    SortOptionRow(
                        id = it.id,
                        title = it.title,
                        isSelected = it.isSelected,
                        onSelected = onSortTypeChanged
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.appColors.lineColor.divider
            )
            // End arrangement in a 52dp row puts cancel then confirm at the right edge.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                // Both buttons get an 80dp minimum width so short labels keep a usable target.
                TextButton(
                    onClick = onCancel,
                    modifier = Modifier.defaultMinSize(minWidth = 80.dp),
                    content = { NegativeButtonLabel(negativeButtonText) })
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier
                        .defaultMinSize(minWidth = 80.dp)
                        .testTag("dialogConfirm"),
                    content = { PositiveButtonLabel(positiveButtonText) })

                }
        }
    }
}

/**
 * The whole 48dp row is the click target, exposed as a radio button, and reports its id rather
 * than its title.
 */
@Composable
private fun SortOptionRow(
    id: Int,
    title: String,
    isSelected: Boolean,
    onSelected: (Int) -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .selectable(
            selected = isSelected,
            role = Role.RadioButton,
            onClick = { onSelected(id) }
        ),
        verticalAlignment = Alignment.CenterVertically
    ){
        // onClick is null so the radio button isn't a second click target; the row's selectable
        // handles clicks and semantics.
        RadioButton(
            selected = isSelected,
            onClick = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(40.dp),
            colors = RadioButtonDefaults.colors(
                unselectedColor = MaterialTheme.colors.appColors.controlColor.unselected
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Tagged "sortOption" so each option's title can be found by that tag.
        Text(
            modifier = Modifier.testTag("sortOption"),
            text = title,
            color = MaterialTheme.colors.appColors.textColor.primary,
            fontSize = 16.sp,
            fontFamily = bodyFontFamily
        )
    }
}
