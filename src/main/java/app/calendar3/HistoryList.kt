/*
 * Builds the success screen as one lazy column: the date picker with its share button, the summary
 * rows, the historical data table, and an optional footer ad. buildHistoryList fills the
 * LazyListScope, so items appear in the order it adds them. The table is the only piece that
 * receives the remembered ScrollState.
 */
package app.calendar3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.calendar.table.createHistoricalDataTable
import app.theme.AppPalettes
import app.ui.modifiers.testTag
import calendar.action.CalendarAction
import instrument.calendar.CalendarState

@Composable
public fun HistoryList(
    state: CalendarState.SuccessState,
    onAction: (CalendarAction) -> Unit,
) {
    // rememberScrollState keeps this scroll position across recompositions, and it is passed to
    // the table builder.
    val scrollState = rememberScrollState()
    val tableBackground = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.table
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("LAZY_COLUMN"),
        contentPadding = PaddingValues(top = 24.dp, bottom = 32.dp),
    ) {
        buildHistoryList(scrollState, state, tableBackground, onAction, this)
    }
}

/**
 * Fills the lazy list of [HistoryList].
 */
private fun buildHistoryList(
    scrollState: ScrollState,
    state: CalendarState.SuccessState,
    tableBackground: Color,
    onAction: (CalendarAction) -> Unit,
    scope: LazyListScope,
) {
    // Each block and its 24 dp spacer share one lazy item, so they scroll in and out together.
    scope.item {
        DatePicker(
            state.calendarValues,
            state.isSelectDateDialogVisible,
            onAction,
            isShareVisible = true,
            state.dataPickerText,
        )
        Spacer(Modifier.height(24.dp))
    }
    scope.item {
        summaryRows(state.summaryData)
        Spacer(Modifier.height(24.dp))
    }

    // Table rows go onto the same scope, so they land between the summary and the ad.
    createHistoricalDataTable(scope, scrollState, state.data, state.headers, tableBackground)

    if (state.ad.isAvailable) {
        // The fixed key and "ads" content type let the lazy list keep the banner item's identity
        // across recompositions and reuse it only for items of the same type.
        val key = "bottom_banner"
        val contentType = "ads"
        scope.item(
            key = key,
            contentType = contentType,
        ) { FooterBox(state.ad.parameters) }
    }
}
