/*
 * Draws a full-height filter panel: a showDialog block, a title, a horizontally scrolling row with
 * one outlined button per TimeRange value, and a full-width row that opens column settings.
 * FilterDialog keeps no state of its own. The selected range, the customized flag and all label
 * text come from the caller, and every tap only calls a callback. The selection highlight
 * therefore moves only when the caller recomposes with a new currentRowConfig. Colors are read
 * from the current theme on each composition.
 */
package app.filterdialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.options.TimeRange
import app.theme.AppTheme
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.dialog2.showDialog
import app.ui.modifiers.testTag
import feature.options.screen.Divider
import com.quaterex.investing.R

@Composable
private fun SettingsIcon(modifier: Modifier = Modifier) {
    // The caller's modifier is chained onto the wrapping Box rather than the Icon, so alignment
    // from the parent Row applies while the icon stays a fixed 24dp.
    Box(modifier = Modifier.then(modifier)) {
        Icon(
            painter = painterResource(R.drawable.icon_key_stat_18_settings_gear_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppPalettes.resolveTheme(AppTheme.current()).accent().subtle(),
        )
    }
}

@Composable
private fun FilterOutlinedButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // Only the border shows selection. The fill below is the secondary background in both states,
    // so an unselected button's border matches its own background and only the selected one shows
    // an outline.
    val buttonColor = if (selected) {
        AppPalettes.resolveTheme(AppTheme.current()).accent().highlight()
    } else {
        AppPalettes.resolveTheme(AppTheme.current()).getBackgroundColor().secondary()
    }
    // The 4dp outer padding puts a gap between neighbouring buttons in the LazyRow. The size is
    // fixed at 75x35dp and the text is limited to one line, so a long label from createButtonText
    // is clipped rather than widening the button.
    Box(modifier = Modifier.padding(4.dp)) {
        OutlinedButton(
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier.height(35.dp).width(75.dp),
            border = BorderStroke(1.dp, buttonColor),
            onClick = onClick,
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = AppPalettes.resolveTheme(AppTheme.current()).getBackgroundColor().secondary()
            ),
            contentPadding = PaddingValues(1.dp),
        ) {
            Text(
                text = text,
                modifier = Modifier.testTag("filterStrikePrice"),
                maxLines = 1,
                style = AppTypography.B14Med.textStyle().merge(
                    TextStyle(
                        color = AppPalettes.resolveTheme(AppTheme.current()).getTextColor().primary(),
                        textDecoration = TextDecoration.None,
                        lineHeight = 16.sp,
                    )
                )
            )
        }
    }
}

@Composable
fun FilterDialog(
    getTerm: (String) -> String,
    isCustomized: Boolean,
    createButtonText: (TimeRange) -> String,
    currentRowConfig: TimeRange,
    onRowConfigChanged: (TimeRange) -> Unit,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onOpenColumnsSettings: () -> Unit,
) {
    Surface(color = AppPalettes.resolveTheme(AppTheme.current()).getBackgroundColor().primary()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // showDialog receives the localized title, the apply label and the accent highlight
            // color, and onClose and onApply are passed through unchanged. As the first child of
            // the Column it sits above the filter content.
            showDialog(
                getTerm("filters_title"),
                getTerm("apply"),
                AppPalettes.resolveTheme(AppTheme.current()).accent().highlight(),
                onClose = onClose,
                onApply = onApply
            )
            Text(
                text = getTerm("_strike_price_near_money"),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                color = AppPalettes.resolveTheme(AppTheme.current()).getTextColor().primary(),
                style = AppTypography.B16Med.textStyle()
            )
            LazyRow(modifier = Modifier.padding(8.dp)) {
                // Buttons follow TimeRange declaration order. Exactly one is marked selected, the
                // one equal to currentRowConfig. A tap reports that config through
                // onRowConfigChanged and changes nothing locally.
                items(TimeRange.values()) { config ->
                    FilterOutlinedButton(
                        createButtonText(config),
                        selected = currentRowConfig == config,
                        onClick = { onRowConfigChanged(config) }
                    )
                }
            }
            Divider(color = AppPalettes.resolveTheme(AppTheme.current()).divider().primary())
            // Because the Box spans the full width and is clickable, a tap anywhere on the row,
            // including the label, the status text and the gear icon, calls onOpenColumnsSettings.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onOpenColumnsSettings)
            ) {
                Text(
                    text = getTerm("customize_columns"),
                    modifier = Modifier.align(Alignment.CenterStart).padding(16.dp),
                    color = AppPalettes.resolveTheme(AppTheme.current()).getTextColor().primary(),
                    style = AppTypography.B16Med.textStyle(),
                )
                // The status text and icon are aligned to the end of the Box while the label is
                // aligned to the start, so both overlap the same clickable area.
                Row(modifier = Modifier.align(Alignment.CenterEnd).padding(16.dp)) {
                    // isCustomized only chooses which term is shown. For example, false shows the
                    // "earnings_sort_default" term and true shows "settings_filter_custom".
                    Text(
                        text = if (isCustomized) getTerm("settings_filter_custom") else getTerm("earnings_sort_default"),
                        modifier = Modifier.align(Alignment.CenterVertically).testTag("filtersCustomizeColumnsLabel"),
                        color = AppPalettes.resolveTheme(AppTheme.current()).accent().subtle(),
                        style = AppTypography.B16Med.textStyle()
                    )

                    SettingsIcon(Modifier.align(Alignment.CenterVertically))
                }
            }
            Divider(color = AppPalettes.resolveTheme(AppTheme.current()).divider().primary())
        }
    }
}
