package app.zalvario

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.zalvario.NestedTableItem
import app.scroll.pinned.TableBuilder
import app.scroll.pinned.TableBuilderImpl
import instrument.calendar.TableCellModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds the historical data table to a [LazyListScope]: a header row followed by one row per item.
 *
 * @param items A list of item attribute lists, one inner list per table row.
 * @param headers A list of table headers.
 * @param rowId Passed on to the header row only; item rows use the default.
 * @param scrollState A ScrollState instance.
 */
fun LazyListScope.createHistoricalDataTable(
  scrollState: ScrollState,
  items: ImmutableList<ImmutableList<TableCellModel>>,
  headers: ImmutableList<String>,
  rowId: Long,
) {
  // One builder serves the header and every row, so they share one column layout.
  val tableBuilder = TableBuilderImpl(createNestedTable(headers))

  // The fixed key keeps the header a single stable item above the data rows.
  item(key = "table_header") {
    NestedTableItem(
      scrollState = scrollState,
      pinnedContent = { tableBuilder.header.pinnedContent() },
      scrollableContent = { tableBuilder.header.scrollableContent(this) },
      isHeader = true,
      rowId = rowId,
      rowLabel = "scrollablePinnedRow",
    )
  }
  items(
    count = items.size,
    key = { items[it].hashCode() },
    contentType = { ImmutableList::class },
  ) { index ->
    val item = items[index]
    NestedTableItem(
      scrollState = scrollState,
      pinnedContent = { tableBuilder.row.pinnedContent(item) },
      scrollableContent = { tableBuilder.row.scrollableContent(this, item) },
      isHeader = false,
      rowLabel = "scrollableRow",
    )
  }
}

private fun createNestedTable(headers: ImmutableList<String>): TableBuilder.() -> Unit = {
  this.createHeader(headers)
  this.createRows()
}

// The first header is the pinned title; the remaining headers form the scrollable part.
private fun TableBuilder.createHeader(headers: ImmutableList<String>) {
  this.header {
    setPinnedContent {
      // With no headers, the pinned title cell stays empty.
      headers.firstOrNull()?.let { it ->
        TableCell.drawValueText(
          value = it,
          isHeaderCell = true,
          horizontalAlignment = TextAlign.Start,
          valueIdentifier = "historicalDataTableTitleValue",
          valuePadding = PaddingValues(16.dp, 16.dp, 0.dp, 16.dp),
        )
      }
    }
    scrollable {
      // The first header is the pinned title, so it is skipped here.
      headers.drop(1).forEach { header ->
        TableCell.drawValueText(
          value = header,
          isHeaderCell = false,
          horizontalAlignment = TextAlign.Center,
          valueIdentifier = "PINNED_ROW_CELL",
          valuePadding = PaddingValues(vertical = 16.dp),
        )
      }
    }
  }
}

private fun TableBuilder.createRows() {
  this.rows {
    addPinnedContent {
      ZalvaRioComposables.titleCellContent()(it)
    }
    addScrollableContent {
      ZalvaRioComposables.valueCellContent()(it)
    }
  }
}
