/*
 * Draws a 48dp header row for an options table, with labels for calls and puts at the sides and a
 * date navigator in the middle. CallsPutsTable picks which parts appear: the two labels only for
 * OptionFilter.FULL, and the navigator only when the model has a non-empty formatted current date.
 * DatePickerNavigation turns the model's previousDate and nextDate into arrows and reports taps to
 * the caller through onAction as DateNavigationAction values. It keeps no state of its own, so
 * each recomposition shows whatever model is passed in.
 */
package app.tableview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaterex.investing.R
import app.ui.action.DateNavigationAction
import app.options.HeaderDateSelectorModel
import app.options.OptionFilter
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * The row width is split by weight. With all three children present, each label gets 1/3.5 of the
 * width and the navigator gets 1.5/3.5. When the filter is not FULL, the navigator is the only
 * weighted child and takes the whole width.
 */
@Composable
fun CallsPutsTable(
    isCard: Boolean,
    tableViewType: OptionFilter,
    getTerm: (String) -> String,
    headerDateModel: HeaderDateSelectorModel?,
    onAction: (DateNavigationAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text comes from getTerm with fixed keys, so the caller's lookup decides the
        // wording.
        if (tableViewType == OptionFilter.FULL) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag("callsHeaderText"),
                text = getTerm.invoke("options_calls"),
                style = AppTypography.H17Med.get().copy(lineHeight = 17.sp),
                color = AppPalettes.get(MaterialTheme.colors).textColor.content,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // A safe call feeding isNullOrEmpty gives true for a null model as well as for an empty
        // string. A null headerDateModel therefore hides the navigator the same way an empty date
        // does.
        if (!headerDateModel?.currentDataFormatted.isNullOrEmpty()) {
            Box(
                modifier = Modifier.weight(1.5f),
                contentAlignment = Alignment.Center
            ) {
                // headerDateModel is still typed as nullable here, so DatePickerNavigation guards
                // every access with a safe call.
                DatePickerNavigation(
                    isCard,
                    headerDateModel,
                    onAction
                )
            }
        }
        // This uses the same condition as the calls label, so the two labels always appear or
        // disappear together. TextAlign.End keeps this one against the right edge.
        if (tableViewType == OptionFilter.FULL) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag("putsHeaderText"),
                text = getTerm.invoke("options_puts"),
                style = AppTypography.H17Med.get().copy(lineHeight = 17.sp),
                color = AppPalettes.get(MaterialTheme.colors).textColor.content,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Sends three kinds of action. The arrows send PreviousDateClick or NextDateClick with the date of
 * the neighbouring model. The centre text always sends DefaultDateNavAction.
 */
@Composable
private fun DatePickerNavigation(
    isCard: Boolean,
    headerDateModel: HeaderDateSelectorModel?,
    onAction: (DateNavigationAction) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Click handling and tint both depend on previousDate. Without a previous item the arrow
        // is inert and drawn with the disabled color.
        Image(
            modifier = Modifier
                .size(16.dp)
                .testTag("datePickerBack")
                .then(
                    headerDateModel?.previousDate?.let { model ->
                        Modifier.clickable { onAction(DateNavigationAction.PreviousDateClick(model.date)) }
                    } ?: Modifier
                )
                .then(
                    if (isCard) {
                        // With isCard, the back arrow is turned 180 degrees and points the other
                        // way, but tapping it still sends PreviousDateClick.
                        Modifier.rotate(180f)
                    } else {
                        Modifier
                    }
                ),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (headerDateModel?.previousDate != null) {
                    AppPalettes.get(MaterialTheme.colors).blueAccentColor.press
                } else {
                    AppPalettes.get(MaterialTheme.colors).blueAccentColor.disabled
                }
            )
        )
        // The text is clickable whatever the model holds. The empty-string fallback only applies
        // to a null model, and the caller's check keeps this from being composed in that case.
        Text(
            modifier = Modifier
                .clickable { onAction(DateNavigationAction.DefaultDateNavAction) }
                .testTag("datePickerText"),
            text = headerDateModel?.currentDataFormatted ?: "",
            style = AppTypography.C12Med.get(),
            color = AppPalettes.get(MaterialTheme.colors).blueAccentColor.press
        )
        // Mirrors the back arrow, keyed on nextDate instead.
        Image(
            modifier = Modifier
                .size(16.dp)
                .testTag("datePickerForward")
                .then(
                    headerDateModel?.nextDate?.let { model ->
                        Modifier.clickable { onAction(DateNavigationAction.NextDateClick(model.date)) }
                    } ?: Modifier
                )
                .then(
                    if (isCard) {
                        // This is the same rotation as the back arrow. In card mode the two arrows
                        // swap their visual direction but keep their actions.
                        Modifier.rotate(180f)
                    } else {
                        Modifier
                    }
                ),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (headerDateModel?.nextDate != null) {
                    // The arrow tint follows the same nextDate check as the click modifier above,
                    // so the press color marks exactly the arrows that respond to taps.
                    AppPalettes.get(MaterialTheme.colors).blueAccentColor.press
                } else {
                    AppPalettes.get(MaterialTheme.colors).blueAccentColor.disabled
                }
            )
        )
    }
}
