package app.report

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.overview.dividends.DividendsTableItem
import app.scroll.pinned.HeaderBuilder
import app.scroll.pinned.NestedTableItem
import app.scroll.pinned.RowBuilder
import app.scroll.pinned.TableBuilder
import app.scroll.pinned.TableBuilderImpl
import dividend.DividendLabels
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color

/**
 * The first column is pinned; the other four scroll, 80+100+120+100 = 400dp wide in all.
 */
val firstColumnWidth = 130.dp
val indexColumnWidth = 80.dp
val termColumnWidth = 100.dp
val valueColumnWidth = 120.dp
val lastColumnWidth = 100.dp

fun LazyListScope.buildTable(
    scrollState: ScrollState,
    data: ImmutableList<DividendsTableItem>,
    termProvider: TermResolver
) {
    // Built once per call and shared by the header and all rows.
    val table = TableBuilderImpl<DividendsTableItem> { configureNestedTable(termProvider, this) }

    // A fixed key lets the header keep its state when the data changes.
    item(key = "table_header") {
        NestedTableItem(
            scrollState = scrollState,
            pinnedContent = { table.header.content() },
            scrollableContent = { table.header.pinnedRow(this) },
            zeroScrollable = true,
            backgroundColor = Color.Companion.g(),
            key = "scrollablePinnedRow"
        )
    }


    items(
        data,
        key = KeyHashFunction,
        contentType = ItemClassFunction
    ) { item ->
        NestedTableItem(
            scrollState = scrollState,
            pinnedContent = { table.row.itemHeader(item) },
            scrollableContent = { table.row.itemRow(this, item) },
            zeroScrollable = true,
            key = "scrollableRow"
        )
    }
}

private fun configureNestedTable(termProvider: TermResolver, nestedTable: TableBuilder<DividendsTableItem>) {
    nestedTable.header {
        configureHeader(termProvider, this)
    }
    nestedTable.rows {
        configureRows(this)
    }
}

/**
 * Only the pinned first-column title is underlined; the four scrollable titles take the remaining
 * widths in order.
 */
private fun configureHeader(termProvider: TermResolver, header: HeaderBuilder) {
    header.pinned {
        showMediumTitle(
            termProvider.resolve(DividendLabels.exDivDate),
            firstColumnWidth, selected = true
        )
    }
    header.scrollable {
        showMediumTitle(
            termProvider.resolve(DividendLabels.dividendCalendarDividend),
            indexColumnWidth, selected = false
        )
        showMediumTitle(
            termProvider.resolve(DividendLabels.dividendYield),
            termColumnWidth, selected = false
        )
        showMediumTitle(
            termProvider.resolve(DividendLabels.type),
            valueColumnWidth, selected = false
        )
        showMediumTitle(
            termProvider.resolve(DividendLabels.paymentDate),
            lastColumnWidth, selected = false
        )
    }
}

private fun configureRows(rows: RowBuilder<DividendsTableItem>) {
    rows.apply {
        addPinnedContent(ContentSlots.itemContent)
        addScrollableContent(ContentSlots.detailsContent)
    }
}

/**
 * Row keys follow the item's hashCode, and a null item keys as 0, so items that hash equal get the
 * same key.
 */
private object KeyHashFunction : Function1<Any?, Int> {
    override fun invoke(item: Any?): Int {
        return item?.hashCode() ?: 0
    }
}

/**
 * Every row reports the same content type, so the list may reuse any row's composition for
 * another.
 */
private object ItemClassFunction : Function1<DividendsTableItem, KClass<*>> {
    override fun invoke(item: DividendsTableItem): KClass<DividendsTableItem> {
        return DividendsTableItem::class
    }
}
