/*
 * Renders one row of the options list by picking a composable from the runtime type of the row
 * model. Titles come from getTerm lookups, and the height is passed on as each row's padding.
 * Button rows only report clicks by sending a SimpleAction through onAction, so the caller decides
 * what each click does.
 */
package app.options.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.options.GoToBottomRowModel
import app.options.GoToTopRowModel
import app.options.IdentifiedRowModel
import app.options.LoadMoreBottomRowModel
import app.options.LoadMoreTopRowModel
import app.options.LoadingRowModel
import app.options.StockPriceRowModel
import app.quotes.table.StockPriceRow
import app.quotes.table.TitledIconButton
import app.quotes.table.LoadMoreButton as showLoadMoreButton
import app.quotes.table.TitleText as showTitleText
import app.ui.action.SimpleAction

/**
 * Every input arrives as a parameter. The two load-more rows share a title and counts and differ
 * only in the action they send: RefreshAction for the top row, ResetAction for the bottom row.
 */
@Composable
fun OptionsListItem(
    getTerm: (String) -> String,
    height: Dp,
    item: IdentifiedRowModel,
    onAction: (SimpleAction) -> Unit,
) {
    // Models are matched with is-tests in order, and any type not listed falls to else and emits
    // no UI at all. Both go-to rows use the default-view title: the bottom one is enabled and
    // sends CancelAction, while the top one is disabled and wired to ConfirmAction.
    when (item) {
        is LoadMoreTopRowModel -> showLoadMoreButton(
            title = getTerm("options_load_more"),
            padding = height,
            loadedCount = item.loadedCount,
            totalCount = item.totalCount,
            onClick = {
                onAction(SimpleAction.RefreshAction)
            },
        )

        is LoadMoreBottomRowModel -> showLoadMoreButton(
            title = getTerm("options_load_more"),
            padding = height,
            loadedCount = item.loadedCount,
            totalCount = item.totalCount,
            onClick = {
                onAction(SimpleAction.ResetAction)
            },
        )

        is LoadingRowModel -> showTitleText(
            title = getTerm("options_loading"),
            padding = height,
        )

        is StockPriceRowModel -> {
            // The stock price row gets the whole model but no onAction, so it cannot send any
            // action.
            StockPriceRow(
                title = getTerm("bribevo_stock_price"),
                padding = height,
                item = item,
            )
        }

        is GoToBottomRowModel -> TitledIconButton(
            title = getTerm("options_default_view"),
            padding = height,
            enabled = true,
            onClick = {
                onAction(SimpleAction.CancelAction)
            },
        )

        is GoToTopRowModel -> TitledIconButton(
            title = getTerm("options_default_view"),
            padding = height,
            enabled = false,
            onClick = {
                onAction(SimpleAction.ConfirmAction)
            },
        )

        else -> {}
    }
}
