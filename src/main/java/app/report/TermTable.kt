/*
 * Builds the dividend summary section and the dividend calendar table. TermTable stacks five label
 * and value rows whose labels come from TermResolver. buildTable adds a header item and one item
 * per dividend to a lazy list. Each item is split into a pinned first column and a scrollable
 * rest, and all items are given the same ScrollState. Header titles are set here, row cells come
 * from ContentSlots, and both use the same width constants.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividend.DividendLabels
import app.overview.dividends.DividendSummaryModel
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import app.overview.dividends.DividendsTableItemModel as DividendsTableItem
import app.scroll.pinned.ContentSlots as HeaderBuilder
import app.scroll.pinned.NestedTableItem
import app.scroll.pinned.RowBuilder
import app.scroll.pinned.TableBuilder
import app.scroll.pinned.TableBuilderImpl
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color

/**
 * Rows appear in a fixed order, and only the last one, annualized growth, is drawn without a
 * divider beneath it.
 */
@Composable
fun TermTable(
    modifier: Modifier,
    data: DividendSummaryModel,
    termProvider: TermResolver
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TermRow(
            title = termProvider.resolve(term = DividendLabels.dividendYield),
            value = data.dividendYield
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.payoutRatio),
            value = data.payoutRatio
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.annualizedPayout),
            value = data.annualizedPayout
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.nextDividendDate),
            value = data.nextDividendDate
        )
        TermRow(
            title = termProvider.resolve(term = DividendLabels.annualizedGrowth5Yrs),
            value = data.annualizedGrowth,
            showDivider = false
        )
    }
}


/**
 * The Row gives title and value equal weight, so each takes half of the width left after the 16dp
 * spacer and wraps within it. The Divider is emitted after the Row, not inside it, so it becomes a
 * separate child of the caller's Column, placed under the row.
 */
@Composable
private fun TermRow(title: String, value: String, showDivider: Boolean = true) {
    val palette = AppPalettes.resolveTheme(theme = MaterialTheme.colors)
    val regularStyle = AppTypography.B14Reg.textStyle
    val title14Style = AppTypography.B14Med.textStyle
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            color = palette.textColor.primary,
            style = title14Style
        )
        Spacer(modifier = Modifier.width(width = 16.dp))
        Text(
            text = value,
            modifier = Modifier.weight(weight = 1f),
            color = palette.textColor.primary,
            style = regularStyle
        )
    }
    if (showDivider) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = palette.outline.primary
        )
    }
}

/**
 * Header titles and row cells share these widths so they line up. Together they span 530dp, of
 * which 130dp is the pinned first column and 400dp scrolls.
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
    // The header and row slots are configured once per buildTable call and read by every item
    // added below.
    val table = TableBuilderImpl<DividendsTableItem> { configureNestedTable(termProvider, this) }

    // A fixed key keeps the header item identified across data changes.
    item(key = "table_header") {
        NestedTableItem(
            scrollState = scrollState,
            pinnedContent = { table.header.pinnedContent() },
            scrollableContent = { table.header.scrollableContent(this) },
            zeroScrollable = true,
            backgroundColor = Color.Transparent,
            key = "scrollablePinnedRow"
        )
    }


    // Keys combine position and hashCode, so the item at index 3 whose hashCode is 42 gets "3:42".
    // Every row has the same content type, so the lazy list can reuse a composition between any
    // two rows.
    itemsIndexed(
        data,
        key = { index, item -> "$index:${KeyHashFunction(item)}" },
        contentType = { _, item -> ItemClassFunction(item) }
    ) { _, item ->
        NestedTableItem(
            scrollState = scrollState,
            pinnedContent = { table.row.pinnedContent(item) },
            scrollableContent = { table.row.scrollableContent(this, item) },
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
 * The scrollable titles follow the same order and widths as ContentSlots.detailsContent. Changing
 * one side without the other shifts headers away from their columns.
 */
private fun configureHeader(termProvider: TermResolver, header: HeaderBuilder) {
    header.setPinnedContent {
        showMediumTitle(
            termProvider.resolve(DividendLabels.exDivDate),
            firstColumnWidth, selected = true
        )
    }
    header.setScrollableContent {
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

/**
 * Rows take their cells from the ContentSlots in this package, not from the pinned-scroll
 * ContentSlots imported as HeaderBuilder.
 */
private fun configureRows(rows: RowBuilder<DividendsTableItem>) {
    rows.apply {
        addPinnedContent(ContentSlots.itemContent)
        addScrollableContent(ContentSlots.detailsContent)
    }
}

/**
 * Row keys pair the item's position with its hashCode, and a null item hashes as 0, so each row
 * gets a distinct key.
 */
private object KeyHashFunction : Function1<Any?, Int> {
    override fun invoke(item: Any?): Int {
        return item?.hashCode() ?: 0
    }
}

private object ItemClassFunction : Function1<DividendsTableItem, KClass<*>> {
    /**
     * Returns the same class for every item, so the item argument is ignored.
     */
    override fun invoke(item: DividendsTableItem): KClass<DividendsTableItem> {
        return DividendsTableItem::class
    }
}
